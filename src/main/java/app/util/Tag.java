/*
 * Holds a text label, two short values and an enabled flag whose default comes from a static array
 * built when the class loads.
 */
package app.util;

import app.Static;

public final class Tag {
    private static int[] state;
    public String label;
    public short first;
    public short second;
    /**
     * Read from state at each construction, so building a Tag after clears() throws
     * NullPointerException until cinitclone() runs again.
     */
    public boolean enabled = state[0] != 0;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone() {
        initState();
    }

    public static void clears() {
        state = null;
    }

    public Tag(String text, short first, short second) {
        this.first = first;
        this.second = second;
        this.label = text;
    }

    private static void initState() {
        state = new int[1];
        state[0] = (0x67 ^ 0x15 ^ (0x8E ^ 0xBC)) & (154 + 187 - 174 + 52 ^ 83 + 19 - 10 + 63 ^ -" ".length());
    }
}
