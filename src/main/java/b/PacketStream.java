/*
 * Wraps one tagged packet for reading or for writing. The byte-array constructor opens a data
 * reader over the given bytes and reports the packet to the monitor. The tag-only constructor
 * opens a growable buffer whose bytes toByteArray returns. The no-argument constructor leaves
 * every stream null.
 */
package b;

import app.Static;
import app.util.PacketMonitor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PacketStream {

    private DataInputStream dataIn = null;
    private DataOutputStream dataOut = null;
    private ByteArrayInputStream bytesIn = null;
    private ByteArrayOutputStream bytesOut = null;
    /**
     * Packet type byte, set by both tagged constructors and left zero by the no-argument one.
     */
    public byte tag;

    static {
        Static.regClass(178);
        cinitclone();
    }

    public PacketStream(byte packetTag, byte[] packetData) {
        tag = packetTag;
        bytesIn = new ByteArrayInputStream(packetData);
        dataIn = new DataInputStream(bytesIn);
        // hand every incoming packet to the monitor before it is read
        PacketMonitor.received(packetTag, packetData);
    }

    public PacketStream() {
    }

    public PacketStream(byte packetTag) {
        tag = packetTag;
        bytesOut = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(bytesOut);
    }

    public static void cinitclone() {
    }

    /**
     * Closes only the streams that were opened and ignores an IOException, so a failed input close
     * skips the output close.
     */
    public final void close() {
        try {
            if (dataIn != null)
                dataIn.close();
            if (!isPresent(dataOut)) {
                return;
            }
            dataOut.close();
        } catch (IOException ioexception) {
        }
    }

    /**
     * Needs a writer built with the tag-only constructor, since bytesOut is null otherwise.
     */
    public final byte[] toByteArray() {
        return bytesOut.toByteArray();
    }

    public final DataOutputStream getDataOut() {
        return dataOut;
    }

    public final DataInputStream getDataIn() {
        return dataIn;
    }

    private static boolean isPresent(Object o) {
        return o != null;
    }

    public static void clears() {
    }
}
