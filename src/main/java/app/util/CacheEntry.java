/*
 * Holds a public byte array that construction leaves null.
 */
package app.util;

import app.Static;

public final class CacheEntry {
public byte[] data;

static {
Static.regClass(28);
CacheEntry.cinitclone();
}
public CacheEntry() {

// Both Cell objects are discarded at once; no reference is kept.
new Cell();
new Cell();

}

public static void cinitclone() {

}

public static void clears() {

}
}
