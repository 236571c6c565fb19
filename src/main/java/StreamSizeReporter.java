import java.io.IOException;
import java.util.Arrays;

public final class StreamSizeReporter implements Runnable {

    private Connection source;
    private static int[] sizeTable;

    static {
        Static.regClass(98);
        cinitclone();
    }

    StreamSizeReporter(Connection source) {
        this.source = source;
    }

    public final void run() {
        try {
            while (source.isConnected()) {
                byte command = source.input.readByte();
                if (source.encrypted) {
                    command = Connection.decrypt(source, command);
                }

                int size;
                if (command == sizeTable[0]) {
                    // marker: the real command follows, then a 4-byte length
                    command = source.input.readByte();
                    if (source.encrypted) {
                        command = Connection.decrypt(source, command);
                    }
                    byte b1 = Connection.decrypt(source, source.input.readByte());
                    byte b2 = Connection.decrypt(source, source.input.readByte());
                    byte b3 = Connection.decrypt(source, source.input.readByte());
                    byte b4 = Connection.decrypt(source, source.input.readByte());

                    size = (b1 & sizeTable[1]) << sizeTable[2] |
                            (b2 & sizeTable[1]) << sizeTable[3] |
                            (b3 & sizeTable[1]) << sizeTable[4] |
                            b4 & sizeTable[1];

                } else if (source.encrypted) {
                    byte high = source.input.readByte();
                    byte low = source.input.readByte();
                    size = (Connection.decrypt(source, high) & sizeTable[1]) << sizeTable[4] |
                            Connection.decrypt(source, low) & sizeTable[1];

                } else {
                    size = source.input.readUnsignedShort();
                }

                if (size < 0) {
                    throw new IOException("Invalid message length: " + size);
                }

                // the buffer grows with the data that actually arrives
                byte[] data = new byte[Math.min(size, 4096)];
                int read = sizeTable[5];
                int offset = sizeTable[5];
                while (read != sizeTable[6] && offset < size) {
                    if (offset == data.length) {
                        data = Arrays.copyOf(data, (int) Math.min((long) size, data.length * 2L));
                    }
                    if ((read = source.input.read(data, offset, data.length - offset)) > 0) {
                        offset += read;
                        source.bytesReceived += offset + sizeTable[7];
                        int total = Connection.getInstance().bytesReceived + Connection.getInstance().bytesSent;
                        source.trafficText = new StringBuffer().append(total / sizeTable[8]).append(".")
                                .append(total % sizeTable[8] / sizeTable[9]).append("Kb").toString();
                    }
                }

                if (source.encrypted) {
                    for (int index = sizeTable[5]; index < data.length; index++) {
                        data[index] = Connection.decrypt(source, data[index]);
                    }
                }
                Message in = new Message(command, data);
                try {
                    if (in.command == sizeTable[10]) {
                        readAndStore(in);
                        continue;
                    }
                    source.handler.onMessage(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
        }

        if (source.wasConnected) {
            if (source.handler != null) {
                if (System.currentTimeMillis() - source.connectTime > 500L) {
                    MessageHandler.onDisconnected();
                } else {
                    MessageHandler.onConnectFailed();
                }
            }
            if (source.socket != null) {
                Connection.close(source);
            }
        }
    }

    private void readAndStore(Message in) {
        try {
            byte blockSize = in.reader().readByte();
            source.key = new byte[blockSize];

            for (int offset = sizeTable[5]; offset < blockSize; offset++) {
                source.key[offset] = in.reader().readByte();
            }

            // each key byte is chained with the one before it
            for (int offset = sizeTable[5]; offset < source.key.length - sizeTable[11]; offset++) {
                source.key[offset + sizeTable[11]] ^= source.key[offset];
            }
            source.encrypted = sizeTable[11] != 0;

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void clears() {
        sizeTable = null;
    }

    public static void cinitclone() {
        initSizeTable();
    }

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
