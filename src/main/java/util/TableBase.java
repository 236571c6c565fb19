package util;

/**
 * Base of IntTables: the table it fills.
 */
public abstract class TableBase {
    /**
     * The field is static, so every subclass shares one array.
     */
    protected static int[] constants;
}
