/*
 * Holds a title, a label and a count, and registers with Static when the class loads.
 */
package app;

public final class Labels {


    public String title, label;
    public int count;

    public static void clears() {
    }


    static {
        Static.regClass( 141 );
        cinitclone();
    }

    public static void cinitclone() {

    }
}
