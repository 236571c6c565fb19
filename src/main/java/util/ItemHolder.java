/*
 * Plain mutable holder of two TableEntry arrays and a count, with no logic.
 */
package util;

import app.Static;
import app.util.TableEntry;

/** Item holder. */
public final class ItemHolder {

    public TableEntry[] values;
    public TableEntry[] extras;
    public int count;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        // Both calls run once, at class initialization.
        Static.regClass(130);
        cinitclone();
    }
}
