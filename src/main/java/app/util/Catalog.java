/*
 * Public record of a code, title and Item array; all fields start at their defaults.
 */
package app.util;

import app.Static;

public final class Catalog {
public int code;
public String title;
public Item[] items;

static {
Static.regClass(62);
Catalog.cinitclone();
}


public static void cinitclone() {

}

public static void clears() {

}
}
