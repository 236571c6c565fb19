package app.util;

/**
 * Base of KeyTables: the pool its builder reads and the seven tables (seven slots each) it
 * builds.
 */
public abstract class KeyTableBase {
    protected static int[] KEYS;
    /**
     * These stay null until a builder assigns them; nothing in this class fills them.
     */
    public static int[] TABLE0;
    public static int[] TABLE1;
    public static int[] TABLE2;
    public static int[] TABLE3;
    public static int[] TABLE4;
    public static int[] TABLE5;
    public static int[] TABLE6;
}
