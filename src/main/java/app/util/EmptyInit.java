/*
 * Registers the class under number 97 when it loads, and keeps no state.
 */
package app.util;

import app.Static;

public class EmptyInit {
    static {
        Static.regClass( 97 );
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
