package b;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import app.util.Storage;
import game.ItemTemplate;

/**
 * The auto-sell list: SellItems by code, kept in the record store "autoSell".
 */
public final class AutoSell {
    /**
     * Keyed by code, so a second entry with the same code replaces the first.
     */
    public static final Hashtable items = new Hashtable();

    static {
        byte[] data = Storage.read("autoSell");
        if (data != null) {
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
                // Record layout: count, then per entry code, template id as short, name and price
                // as int; save() writes the same order. A count of zero or less reads nothing.
                for (int n = in.readInt(); n > 0; n--) {
                    String code = in.readUTF();
                    ItemTemplate template = new ItemTemplate();
                    template.id = in.readShort();
                    template.name = in.readUTF();
                    items.put(code, new SellItem(template, in.readInt(), code));
                }
            } catch (Exception e) {
                // Entries read before a truncated or broken record stay in items.
                e.printStackTrace();
            }
        }
    }

    /** The entry of the item template id, or null. */
    public static SellItem find(int templateId) {
        // Several codes may share a template id; the first one the enumeration reaches is
        // returned.
        for (Enumeration e = items.elements(); e.hasMoreElements();) {
            SellItem item = (SellItem) e.nextElement();
            if (item.template.id == templateId) {
                return item;
            }
        }
        return null;
    }

    public static void save() {
        // The whole record is built in memory first, so an error while writing entries never
        // reaches Storage.write.
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(items.size());
            for (Enumeration e = items.elements(); e.hasMoreElements();) {
                SellItem item = (SellItem) e.nextElement();
                out.writeUTF(item.code);
                out.writeShort(item.template.id);
                out.writeUTF(item.template.name);
                out.writeInt(item.price);
            }
            Storage.write("autoSell", bytes.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
