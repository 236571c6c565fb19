/*
 * Mutable holder of two TableEntry arrays and a length that calls Static.regClass at class load;
 * its hooks are empty.
 */
package c;

import app.Static;
import app.util.TableEntry;

public final class TablePair {
    public TableEntry[] items;
    public TableEntry[] entries;
    public int length;

    static {
        Static.regClass(130);
        cinitclone();
    }

    public TablePair() {

    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

}
