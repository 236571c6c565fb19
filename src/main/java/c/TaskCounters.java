/*
 * Holds four public int counters, each zero by default; loading the class calls Static.regClass
 * and an empty cinitclone.
 */
package c;

import app.Static;

public final class TaskCounters {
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
