package game;

import java.util.Hashtable;

/** The kind of an item: its id and name. */
public final class ItemTemplate {
    public short id;
    public String name;
    private static final Hashtable all = new Hashtable();

    /** The template with this id, made the first time it is asked for. */
    public static ItemTemplate get(short id) {
        // The short is wrapped because Hashtable keys are objects. Equal ids find the same entry.
        ItemTemplate t = (ItemTemplate) all.get(new Short(id));
        if (t == null) {
            t = new ItemTemplate();
            t.id = id;
            // The name stays null until something sets it.
            all.put(new Short(id), t);
        }
        return t;
    }
}
