/*
 * Runs on its own thread and reads framed messages from a Session's input stream until the
 * connection drops. Each frame is a command byte and a length, then the payload. The length is
 * either two bytes or, after a marker byte, the real command followed by four bytes. When the
 * session is encrypted, every byte goes through Session.decrypt. A command equal to sizeTable[10]
 * carries key bytes that turn encryption on, and all other messages go to the session's handler.
 */
package app.util;

import app.Static;

import java.io.IOException;

public final class MessageReader implements Runnable {

    private Session source;
    /**
     * Built by initSizeTable in the static initializer; clears sets it to null and cinitclone
     * rebuilds it.
     */
    private static int[] sizeTable;

    static {
        Static.regClass(98);
        cinitclone();
    }

    MessageReader(Session source) {
        this.source = source;
    }

    public final void run() {
        try {
            while (source.isConnected()) {
                byte command = source.input.readByte();
                if (source.encrypted) {
                    command = Session.decrypt(source, command);
                }

                int size;
                // A first byte of -32 selects the long form; any other first byte is itself the
                // command.
                if (command == sizeTable[0]) {
                    // marker: the real command follows, then a 4-byte length
                    command = source.input.readByte();
                    if (source.encrypted) {
                        command = Session.decrypt(source, command);
                    }
                    byte b1 = source.encrypted ? Session.decrypt(source, source.input.readByte()) : source.input.readByte();
                    byte b2 = source.encrypted ? Session.decrypt(source, source.input.readByte()) : source.input.readByte();
                    byte b3 = source.encrypted ? Session.decrypt(source, source.input.readByte()) : source.input.readByte();
                    byte b4 = source.encrypted ? Session.decrypt(source, source.input.readByte()) : source.input.readByte();

                    // Big-endian: bytes 0x00, 0x01, 0x00, 0x00 give 65536. Masking with 0xFF keeps
                    // negative bytes from sign-extending.
                    size = (b1 & sizeTable[1]) << sizeTable[2] |
                            (b2 & sizeTable[1]) << sizeTable[3] |
                            (b3 & sizeTable[1]) << sizeTable[4] |
                            b4 & sizeTable[1];

                } else if (source.encrypted) {
                    byte high = source.input.readByte();
                    byte low = source.input.readByte();
                    // Both bytes are read before either is decrypted, but high is passed to
                    // decrypt first, so decrypt still sees them in stream order.
                    size = (Session.decrypt(source, high) & sizeTable[1]) << sizeTable[4] |
                            Session.decrypt(source, low) & sizeTable[1];

                } else {
                    size = source.input.readUnsignedShort();
                }

                // Only the four-byte form can give a negative size, when b1 has its top bit set;
                // the exception ends the read loop.
                if (size < 0) {
                    throw new IOException("Invalid message length: " + size);
                }

                // the buffer grows with the data that actually arrives
                byte[] data = new byte[Math.min(size, 4096)];
                int read = sizeTable[5];
                int offset = sizeTable[5];
                // Stops when read returns -1 or the payload is complete; a size of 10000 grows the
                // buffer from 4096 to 8192, then to 10000.
                while (read != sizeTable[6] && offset < size) {
                    if (offset == data.length) {
                        byte[] grown = new byte[(int) Math.min((long) size, data.length * 2L)];
                        System.arraycopy(data, 0, grown, 0, offset);
                        data = grown;
                    }
                    if ((read = source.input.read(data, offset, data.length - offset)) > 0) {
                        offset += read;
                    }
                }
                // counted once the whole message is in (a message may come in several reads)
                source.bytesReceived += offset + sizeTable[7];
                // The traffic text sums the counters of Session.getInstance(), not of source. A
                // total of 2560 gives 2560/1024 = 2 and 512/102 = 5, so the text is "2.5Kb".
                int total = Session.getInstance().bytesReceived + Session.getInstance().bytesSent;
                source.trafficText = new StringBuffer().append(total / sizeTable[8]).append(".")
                        .append(total % sizeTable[8] / sizeTable[9]).append("Kb").toString();

                // Payload bytes are decrypted only after all header bytes, so decrypt is still
                // called in stream order.
                if (source.encrypted) {
                    for (int index = sizeTable[5]; index < data.length; index++) {
                        data[index] = Session.decrypt(source, data[index]);
                    }
                }
                Message in = new Message(command, data);
                try {
                    // Key messages are consumed here and never reach the handler.
                    if (in.command == sizeTable[10]) {
                        readKey(in);
                        continue;
                    }
                    source.handler.onMessage(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
        }

        // Teardown runs only while source.alive is set. A drop within 500 ms of connectTime is
        // reported as onConnectFailed, and a later one as onDisconnected.
        if (source.alive) {
            if (source.handler != null) {
                if (System.currentTimeMillis() - source.connectTime > 500L) {
                    source.handler.onDisconnected();
                } else {
                    source.handler.onConnectFailed();
                }
            }
            if (source.socket != null) {
                source.close();
            }
        }
    }

    private void readKey(Message in) {
        try {
            // The first payload byte is the key length, and the bytes after it are the key.
            byte blockSize = in.stream().readByte();
            source.key = new byte[blockSize];

            for (int offset = sizeTable[5]; offset < blockSize; offset++) {
                source.key[offset] = in.stream().readByte();
            }

            // each key byte is chained with the one before it
            for (int offset = sizeTable[5]; offset < source.key.length - sizeTable[11]; offset++) {
                // Running in ascending order, a key [a, b, c] becomes [a, a^b, a^b^c], so each
                // byte is the XOR of all original bytes up to it.
                source.key[offset + sizeTable[11]] ^= source.key[offset];
            }
            // sizeTable[11] is 1, so this always turns encryption on for every byte read after
            // this message.
            source.encrypted = sizeTable[11] != 0;

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulls the table; cinitclone must run again before any reader uses it.
     */
    public static void clears() {
        sizeTable = null;
    }

    public static void cinitclone() {
        initSizeTable();
    }

    /**
     * Index 5 (0) starts loops and offsets, 6 (-1) matches read's end-of-stream result, 7 (5) is
     * added to each received count, and 8 and 9 (1024, 102) format the traffic text.
     */
    private static void initSizeTable() {
        sizeTable = new int[12];
        sizeTable[0] = -32;
        sizeTable[1] = 0xFF;
        sizeTable[2] = 24;
        sizeTable[3] = 16;
        sizeTable[4] = 8;
        sizeTable[5] = 0;
        sizeTable[6] = -1;
        sizeTable[7] = 5;
        sizeTable[8] = 1024;
        sizeTable[9] = 102;
        sizeTable[10] = -27;
        sizeTable[11] = 1;
    }
}
