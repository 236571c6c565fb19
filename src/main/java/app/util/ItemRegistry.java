package app.util;

import app.Static;

public final class ItemRegistry
{
    private static SyncHashtable tokens;
    static { Static.regClass(18); cinitclone(); }

    public static void cinitclone()
    {
        tokens = new SyncHashtable();
    } // cinitclone()

    /**
     * This reads only this class's table; an item stored through ItemCache is not found here.
     */
    public static Item lookup(short id)
    {
        return (Item) tokens.get(new Short(id));
    } // lookup()

    public static void register(Item item)
    {
        // Items are keyed by their id field.
        tokens.put(new Short(item.id), item);
        "".length();
    } // register()

    /**
     * After this, lookup and register throw NullPointerException until cinitclone runs again.
     */
    public static void clears()
    {
        tokens = null;
    } // clears()
} // ItemRegistry
