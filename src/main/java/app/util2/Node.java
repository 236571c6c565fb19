/*
 * Base type with no state; loading it calls Static.regClass.
 */
package app.util2;

import app.Static;

public class Node {

    public static void cinitclone() {
    }

    static {
        Static.regClass(97);
        cinitclone();
    }

    public static void clears() {
    }

}
