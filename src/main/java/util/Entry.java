/*
 * Holds an entry's data in public mutable fields, including arrays of items and tags, and
 * registers the class with the runtime when first loaded.
 */
package util;

import app.Static;

public final class Entry {

    public int id;
    public String name;
    public int size;
    public byte code;
    public int total;
    public Item[] items;
    public String[] tags;

    public Entry() {
    }

    static {
        // Registers this class with the runtime under id 79.
        Static.regClass(79);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
