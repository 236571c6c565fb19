/*
 * Mutable holder for a name, a label and an integer level; loading the class registers it under id
 * 84.
 */
package app.util;

import app.Static;

public final class LabelInfo {
    public String name;
    public int level;
    public String label;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(84);
        cinitclone();
    }
}
