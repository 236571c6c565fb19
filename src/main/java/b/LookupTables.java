package b;

import app.Static;

/**
 * All five arrays start null; this class never allocates them.
 */
public final class LookupTables {
    public short[] primaryShorts;
    public byte[] primaryBytes;
    public byte[] secondaryBytes;
    public byte[] tertiaryBytes;
    public short[] secondaryShorts;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
