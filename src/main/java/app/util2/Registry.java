/*
 * Keeps a static table of Item objects keyed by their short id, created when the class loads; find
 * and register both box the key as a Short.
 */
package app.util2;

import app.Static;
import app.util.Item;

public final class Registry {
    private static SyncHashtable table;
    public static void cinitclone() {
        table = new SyncHashtable();
    }
    static {
        Static.regClass(18);
        cinitclone();
    }

    public static Item find(short key) {
        return (Item) table.get(new Short(key));
    }
    public static void register(Item e) {
        table.put(new Short(e.id), e);
    }
    /**
     * Afterwards find and register throw NullPointerException until cinitclone creates a new
     * table.
     */
    public static void clears() {
        table = null;
    }
}
