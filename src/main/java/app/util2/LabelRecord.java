/*
 * Groups a kind, a size and a label, which stay 0, 0 and null until set.
 */
package app.util2;

import app.Static;

public final class LabelRecord {

    public int kind;
    public int size;
    public String label;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone(){
    }

    public static void clears(){
    }

}
