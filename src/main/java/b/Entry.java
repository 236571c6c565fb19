/*
 * Holds an offset, a label and an index, with no behaviour of its own.
 */
package b;

import app.Static;

public final class Entry {
    public int offset;
    public String label;
    public int index;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
