/*
 * Entry is a mutable record of a label, title, detail, tag, two flags and three int counters,
 * stamped with its creation time in milliseconds. The int defaults come from a static one-element
 * holder that the static initializer fills before any constructor call.
 */
package app.util2;

import app.Static;

public final class Entry {
    // Holds the default value (-1) for the int fields
    private static int[] lengthHolder;
    public String label;
    public short flagA;
    public short flagB;
    public int index;
    public String title;
    public Detail detail;
    public int count;
    public int limit;
    public long timestamp;
    public byte tag;

    /**
     * Each field first gets a default and is then overwritten by its argument, so the defaults
     * never survive. Null arguments are stored as given.
     */
    public Entry(String label, byte tag, short flagA, short flagB, int index, String title, Detail detail, int count, int limit) {
        this.label = "";
        this.index = lengthHolder[0];
        this.title = "";
        this.detail = new Detail();
        this.count = lengthHolder[0];
        this.limit = lengthHolder[0];
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        this.index = index;
        this.title = title;
        this.detail = detail;
        this.count = count;
        this.limit = limit;
        timestamp = System.currentTimeMillis();
        this.tag = tag;
    }

    static {
        Static.regClass(100);
        cinitclone();
    }

    private static void initStatics() {
        lengthHolder = new int[1];
        lengthHolder[0] = -" ".length();
    }

    public static void cinitclone() {
        initStatics();
    }

    /**
     * After this call, any constructor call throws NullPointerException until cinitclone()
     * rebuilds the holder.
     */
    public static void clears() {
        lengthHolder = null;
    }
}
