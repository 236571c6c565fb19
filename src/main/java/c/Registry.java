/*
 * Holds a count and two TableEntry arrays; class loading passes 130 to Static.regClass, then runs
 * cinitclone.
 */
package c;

import app.Static;
import app.util.TableEntry;

public final class Registry {

    public int count;
    public TableEntry[] nodes;
    public TableEntry[] items;

    /**
     * Fields keep Java defaults here: count is 0 and both arrays are null.
     */
    public Registry() {

    }

    public static void clears() {

    }

    static {
        Static.regClass(130);
        cinitclone();
    }

    public static void cinitclone() {

    }
}
