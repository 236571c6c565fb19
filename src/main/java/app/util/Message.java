package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.Static;

/**
 * Holds either a reader built from a command and payload or a writer built from a command alone; the other
 * mode's streams stay null.
 */
public final class Message {
    /**
     * Backing buffer for the output stream; only the command-only constructor sets it, so
     * toByteArray is meant for writer messages.
     */
    private ByteArrayOutputStream outputBytes = null;
    private DataInputStream input;
    private ByteArrayInputStream inputBytes;
    private DataOutputStream output = null;
    public byte command;

    static {
        Static.regClass(178);
        cinitclone();
    }

    public final DataOutputStream getOutput() {
        return this.output;
    }

    /**
     * Reader constructor: the payload is wrapped as is, and calls on stream() consume it from the
     * start in order; a null payload makes ByteArrayInputStream throw NullPointerException.
     */
    public Message(byte command, byte[] data) {
        this.inputBytes = null;
        this.input = null;
        this.command = command;
        this.inputBytes = new ByteArrayInputStream(data);
        this.input = new DataInputStream(this.inputBytes);
        // Reports every incoming command and payload
        PacketMonitor.received(command, data);
    }

    public static void cinitclone() {
    }

    /**
     * Leaves every stream null, so stream() and getOutput() return null and close() does nothing.
     */
    public Message() {
        this.inputBytes = null;
        this.input = null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Writer mode: stream returns null.
     */
    public Message(byte command) {
        this.inputBytes = null;
        this.input = null;
        this.command = command;
        this.outputBytes = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.outputBytes);
    }

    /**
     * Closes whichever stream this mode created, and an IOException from either close is
     * swallowed, so callers never see it.
     */
    public final void close() {
        try {
            if(isNotNull(this.input)) {
                this.input.close();
            }

            if(!isNotNull(this.output)) {
                return;
            }

            this.output.close();
            return;
        } catch (IOException e) {
            "".length();
            return;
        }
    }

    /**
     * Returns everything written through getOutput() so far; for example, one writeInt call yields
     * 4 bytes.
     */
    public final byte[] toByteArray() {
        return this.outputBytes.toByteArray();
    }

    public final DataInputStream stream() {
        return this.input;
    }

    public static void clears() {
    }
}
