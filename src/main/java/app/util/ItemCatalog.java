package app.util;

import app.Static;

/** A numbered, named set of items, as Catalog holds one. */
public final class ItemCatalog {
    /**
     * These are plain fields with no checks; cinitclone and clears do nothing.
     */
    public int code;
    public String name;
    /**
     * Null until assigned; this class never creates the array.
     */
    public Item[] items;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
