package app.util;

import app.Static;

public final class Buffer {
    /**
     * Never assigned in this class, so it stays null until a caller sets it.
     */
    public byte[] data;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public Buffer() {
        // Instances are created only for the side effects of their construction.
        new Cell();
        new Cell();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
