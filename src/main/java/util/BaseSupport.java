package util;

/**
 * Base of IntTableSupport: the table it fills.
 */
public abstract class BaseSupport {
    /**
     * Static, so every subclass shares one array instead of each holding its own.
     */
    protected static int[] table;
}
