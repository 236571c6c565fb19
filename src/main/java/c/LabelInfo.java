/*
 * Holds a count with label and title strings, and registers the class through Static on loading.
 */
package c;

import app.Static;

public final class LabelInfo {
    public int count;

    public String label;

    public String title;

    static {
        Static.regClass(84);
        cinitclone();
    }

    public static void clears() {}

    public static void cinitclone() {}
}
