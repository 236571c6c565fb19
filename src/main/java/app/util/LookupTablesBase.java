package app.util;

/**
 * Base of LookupTables: the pool its builder reads and the seven tables (seven slots each) it
 * builds.
 */
public abstract class LookupTablesBase {
    protected static int[] LOOKUP;
    /**
     * These stay null until LookupTables loads; after that each one is a seven-slot array.
     */
    public static int[] TABLE_0;
    public static int[] TABLE_1;
    public static int[] TABLE_2;
    public static int[] TABLE_3;
    public static int[] TABLE_4;
    public static int[] TABLE_5;
    public static int[] TABLE_6;
}
