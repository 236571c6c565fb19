/*
 * Plain mutable holder of public fields; loading the class calls Static.regClass with 79, then the
 * empty cinitclone hook.
 */
package util2;

import app.Static;
import util.Item;

public final class Records {
    public int     index;
    public int     count;

    public String  label;
    public String names[];

    public Item items[];

    public byte    mode;
    public int     size;

    static {
        // register this class under id 79
        Static.regClass(79);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * Empty body; calling it changes no fields.
     */
    public static void clears() {}
}
