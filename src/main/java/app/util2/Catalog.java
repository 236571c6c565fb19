package app.util2;

import app.Static;
import app.util.Item;

/**
 * A numbered, named set of items.
 * The fields keep their defaults until set: id is 0, name and items are null.
 */
public final class Catalog {

    public int id;
    public String name;
    public Item[] items;

    static {
        // Registers under 62 before cinitclone runs; cinitclone and clears have empty bodies.
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone(){

    }

    public static void clears(){
    }

}
