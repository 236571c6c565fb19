/*
 * Stores items in one static SyncHashtable, with each item's short id boxed as a Short for its
 * key. cinitclone creates the table when the class loads.
 */
package app.util;

import app.Static;

public final class ItemCache {
    static {
        Static.regClass( 18 );
        cinitclone();
    }

    private static SyncHashtable cache;

    public static void cinitclone() {
        cache = new SyncHashtable();
    }

    public static Item get( short code ) {
        return ( Item )cache.get( new Short( code ) );
    }

    public static void put( Item item ) {
        cache.put( new Short( item.id ), item );
        "".length();
    }

    public static void clears() {
        // After this call, get and put throw a NullPointerException until cinitclone runs again.
        cache = null;
    }
}
