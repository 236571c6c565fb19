package app;

import app.util.SyncVector;

// The fields of a timed frame cursor (app.TimedLoop is the cursor that steps).
// Holds byte and int tables, long counters and references to helper entries.
public final class CursorRecord {
    private boolean flag;
    public long total;
    private byte kind;
    public short count;
    private SyncVector cache;
    private Object[] slots;
    public byte[] payload;
    /**
     * Each instance gets its own list here; every other list and array field starts null until
     * assigned.
     */
    public SyncVector sample = new SyncVector();
    public byte[] digest;
    private SyncVector current;
    public boolean valid;
    /**
     * Static, so one array serves every CursorRecord; each cinitclone call replaces it for all of
     * them.
     */
    private static int[] indexes;
    private SyncVector previous;
    public byte[] salts;
    private SyncVector next;
    private byte[] chunk;
    private SyncVector spare;
    public byte mode;
    public boolean ready;
    private byte state;
    public byte[] labels;
    private SyncVector head;
    public boolean enabled;
    public byte[] hashes;
    private boolean active;
    private byte level;
    public byte type;
    public byte[] ids;
    public int length;
    public byte tag;
    public byte[] keys;
    private long offset;
    private byte[][] rows;
    public long limit;
    private SyncVector tail;
    public byte[] values;

    // Registers the class and runs the shared setup routine.
    static {
        // Runs once, when the class is first initialized, before any instance is built;
        // registration happens before cinitclone.
        Static.regClass(129);
        cinitclone();
    }

    /** The table as app.TimedLoop holds it. */
    public static void cinitclone() {
        // Same ten values as CursorFields and FrameCursor's constants. Each class holds its own
        // copy, so editing one leaves the others unchanged.
        indexes = new int[] {4, 0, 2, 0, 3, 0, 0, 0, 0, 1};
    }
}
