/*
 * Keeps an in-memory list of distinct strings and mirrors it to persistent storage under the key
 * "V6PKS". The static initializer registers the class and then loads the list through cinitclone,
 * which reads a count followed by that many UTF strings. add and remove change the list only when
 * membership changes, and then rewrite the whole record through save. reset empties the list and
 * saves it. describe builds numbered display lines. clears drops both static fields, so cinitclone
 * must run again before any other call.
 */
package app.util;

import app.Static;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

public final class StringListStore {
    private static int[] constants;
    private static Vector vector;

    public static void reset() {
        StringListStore.vector.removeAllElements();
        save();
    }

    public static void cinitclone() {
        StringListStore.initConstants();
        StringListStore.vector = new Vector();
        StringListStore.vector.removeAllElements();
        try {
            // Any exception while reading is printed and swallowed, which leaves the entries read
            // before it in the list.
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Storage.read("V6PKS"));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            final int count = dataInputStream.readInt();
            for (int i = StringListStore.constants[0]; StringListStore.isLess(i, count); ++i) {
                StringListStore.vector.addElement(dataInputStream.readUTF());
            }
            dataInputStream.close();
            byteArrayInputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static Vector describe() {
        final Vector vector = new Vector();
        for (int i = StringListStore.constants[0]; StringListStore.isLess(i, StringListStore.vector.size()); ++i) {
            // Each line is the index, a period and a space, then the entry, so index 2 holding
            // "abc" gives "2. abc".
            vector.addElement(new StringBuffer().append(i).append(". ").append(StringListStore.vector.elementAt(i)).toString());
        }
        return vector;
    }

    // Single entry holding the start index, which evaluates to 0.
    private static void initConstants() {
        StringListStore.constants = new int[1];
        StringListStore.constants[0] = (0xd9 ^ 0x99 ^ (0xf0 ^ 0x8e)) & (0x83 ^ 0x9b ^ (0x29 ^ 0xf) ^ -" ".length());
    }

    public static void remove(final String s) {
        // Removing a string that is not in the list does nothing and skips the save.
        if (isNonZero(StringListStore.vector.contains(s) ? 1 : 0)) {
            StringListStore.vector.removeElement(s);
            save();
        }
    }

    public static boolean contains(final String s) {
        return StringListStore.vector.contains(s);
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void add(final String s) {
        // Duplicates are ignored: adding a string already in the list neither changes the list nor
        // triggers a save.
        if (isZero(StringListStore.vector.contains(s) ? 1 : 0)) {
            StringListStore.vector.addElement(s);
            save();
        }
    }

    private static void save() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // The layout matches what cinitclone reads: a four-byte count, then each entry written
            // with writeUTF in list order.
            dataOutputStream.writeInt(StringListStore.vector.size());
            for (int i = StringListStore.constants[0]; isLess(i, StringListStore.vector.size()); ++i) {
                dataOutputStream.writeUTF((String)StringListStore.vector.elementAt(i));
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            Storage.write("V6PKS", byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void clears() {
        StringListStore.constants = null;
        StringListStore.vector = null;
    }

    static {
        Static.regClass(113);
        cinitclone();
    }
}
