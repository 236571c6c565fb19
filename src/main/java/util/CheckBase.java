package util;

/**
 * Base of IntTableChecks: the table it fills.
 */
public abstract class CheckBase {
    /**
     * Static, so all subclasses share one array. It stays null until something assigns it.
     */
    protected static int[] table;
}
