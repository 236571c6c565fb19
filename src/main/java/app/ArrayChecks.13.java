package app;

// Holds byte and int tables, long counters and references to helper entries.
public final class ArrayChecks {
    private boolean flag;
    public long total;
    private byte kind;
    public short count;
    private Entry cache;
    private Slot[] slots;
    public byte[] payload;
    /**
     * Each instance gets its own Entry here; every other Entry and array field starts null until
     * assigned.
     */
    public Entry sample = new Entry();
    public byte[] digest;
    private Entry current;
    public boolean valid;
    private static int[] indexes;
    private Entry previous;
    public byte[] salts;
    private Entry next;
    private byte[] chunk;
    private Entry spare;
    public byte mode;
    public boolean ready;
    private byte state;
    public byte[] labels;
    private Entry head;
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
    private Entry tail;
    public byte[] values;

    // Registers the class and runs the shared setup routine.
    static {
        // Runs once, when the class is first initialized, before any instance is built;
        // registration happens before cinitclone.
        Static.regClass(129);
        cinitclone();
    }
}
