package app;

import app.util.SyncVector;

/** The fields of a timed frame cursor (app.TimedLoop is the cursor that steps). */
public final class CursorFields {
    private boolean triggerValve;
    public long fingerprintMain;
    private byte pulseMode;
    public short fingerprintSub;
    private SyncVector graveA;
    private Object[] starSection;
    public byte[] inventoryCluster;
    /**
     * Only graveB is created with each instance; the other list and array fields start as null,
     * so code reading them must allow for null.
     */
    public SyncVector graveB = new SyncVector();
    public byte[] inventoryTags;
    private SyncVector graveC;
    public boolean isOpen;
    /**
     * Static, so one array is shared by every CursorFields instance.
     */
    private static int[] initSequence;
    private SyncVector graveD;
    public byte[] outputBytes;
    private SyncVector graveE;
    private byte[] scratchBytes;
    private SyncVector graveF;
    public byte fingerprintTag;
    public boolean isBootReady;
    private byte stateByte;
    public byte[] inputBytes;
    private SyncVector graveG;
    public boolean isSystemUp;
    public byte[] headerBytes;
    private boolean pending;
    private byte modeByte;
    public byte flagByte;
    public byte[] bodyBytes;
    public int storageCount;
    public byte typeByte;
    public byte[] tailBytes;
    private long sequence;
    private byte[][] chunks;
    public long position;
    private SyncVector graveH;
    public byte[] trailerBytes;

    // Registers the class and fills its table
    static {
        // Registered under 129, the same number CursorRecord registers.
        Static.regClass(129);
        cinitclone();
    }

    /** The table as app.TimedLoop holds it. */
    public static void cinitclone() {
        // Ten values, the same as CursorRecord and FrameCursor use. A call replaces the shared
        // array for every instance. A change here does not reach the other two classes.
        initSequence = new int[] {4, 0, 2, 0, 3, 0, 0, 0, 0, 1};
    }
}
