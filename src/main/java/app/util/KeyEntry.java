package app.util;

import app.Static;

/**
 * Entry with key, index and label.
 */
public final class KeyEntry {

    public final Key key;
    public final int index;
    public final String label;

    static {
        Static.regClass(157);
        cinitclone();
    }

    public static void cinitclone() {

    }

    /**
     * Constructor.
     * 
     * @param code Key.
     * @param _index Index.
     * @param _label Label.
     */
    public KeyEntry(Key code, int _index, String _label) {
        super();

        // No argument is checked; a null key or label is stored as given and cannot change later.
        key = code;
        index = _index;
        label = _label;
    }

    public static void clears() {

    }
}
