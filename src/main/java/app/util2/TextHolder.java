/*
 * Pairs an integer id with a text string, and registers the class with Static under 17 when it
 * loads.
 */
package app.util2;

import app.Static;

public final class TextHolder {
    static {
        Static.regClass(17);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public int id;
    public String text;

    public static void clears() {
        // nothing to clean
}
}
