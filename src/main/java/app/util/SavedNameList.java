/*
 * Keeps a static list of distinct strings that persists through Storage under one key: it is
 * loaded once when the class initializes and rewritten after each change. cinitclone sets
 * integers[0] to zero as the start index for every loop, then reads a count and that many UTF
 * strings. add, remove and reset change the list and call save, which writes the same
 * count-then-strings layout. numbered builds a display copy. After clears both fields are null, so
 * other methods throw until cinitclone runs again.
 */
package app.util;

import app.Static;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class SavedNameList {
    private static SyncVector entries;
    /**
     * Holds one element: the start index each loop uses, set to zero by init so loops cover every
     * entry.
     */
    private static int[] integers;
    
    public static void clears() {
        SavedNameList.integers = null;
        SavedNameList.entries = null;
    }
    
    static {
        Static.regClass(113);
        cinitclone();
    }
    
    public static void reset() {
        // Saving after emptying leaves a stored count of zero.
        SavedNameList.entries.removeAllElements();
        save();
    }
    
    public static void cinitclone() {
        init();
        SavedNameList.entries = new SyncVector();
        SavedNameList.entries.removeAllElements();
        try {
            // Any exception while reading is printed, and the list keeps whatever entries were
            // added before it, possibly none.
            final ByteArrayInputStream is = new ByteArrayInputStream(Storage.read("V6PKS"));
            final DataInputStream dis = new DataInputStream(is);
            // The count comes first; a count of zero or less reads no strings.
            final int size = dis.readInt();
            int index = SavedNameList.integers[0];
            if (lessThan(index, size)) {
                do {
                    SavedNameList.entries.addElement(dis.readUTF());
                } while (lessThan(++index, size));
            }
            dis.close();
            is.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static SyncVector numbered() {
        final SyncVector numbered = new SyncVector();
        int i = SavedNameList.integers[0];
        if (lessThan(i, SavedNameList.entries.size())) {
            do {
                // Numbering starts at zero, so entries "a" and "b" become "0. a" and "1. b".
                numbered.addElement(i + ". " + SavedNameList.entries.elementAt(i));
            }
            while (lessThan(++i, SavedNameList.entries.size()));
        }
        return numbered;
    }
    
    private static void init() {
        (SavedNameList.integers = new int[1])[0] = 0;
    }
    
    public static void remove(final String entry) {
        if (isTrue(SavedNameList.entries.contains(entry) ? 1 : 0)) {
            SavedNameList.entries.removeElement(entry);
            save();
        }
    }
    
    public static boolean contains(final String entry) {
        return SavedNameList.entries.contains(entry);
    }
    
    private static boolean isTrue(final int i) {
        return i != 0;
    }
    
    public static void add(final String entry) {
        // Duplicates are ignored, and no save happens for them.
        if (isFalse(SavedNameList.entries.contains(entry) ? 1 : 0)) {
            SavedNameList.entries.addElement(entry);
            save();
        }
    }
    
    // Stored as the entry count followed by each entry in UTF form
    private static void save() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final DataOutputStream dos = new DataOutputStream(baos);
        try {
            dos.writeInt(SavedNameList.entries.size());
            int i = SavedNameList.integers[0];
            if (lessThan(i, SavedNameList.entries.size())) {
                do {
                    dos.writeUTF((String)SavedNameList.entries.elementAt(i));
                } while (lessThan(++i, SavedNameList.entries.size()));
            }
            dos.flush();
            baos.flush();
            Storage.write("V6PKS", baos.toByteArray());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private static boolean lessThan(final int arg1, final int arg2) {
        return arg1 < arg2;
    }
    
    private static boolean isFalse(final int i) {
        return i == 0;
    }
}
