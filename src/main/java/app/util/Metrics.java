/*
 * Holds four public int fields that start at zero, and its cinitclone and clears hooks are empty.
 */
package app.util;

import app.Static;

public final class Metrics {
    public int first;
    public int second;
    public int third;
    public int fourth;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {
    }


    public static void clears() {
    }
}
