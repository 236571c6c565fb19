/*
 * Subclass of EmptyInit that registers under number 6, and its static methods hide the parent's.
 */
package app.util;

import app.Static;

public final class Sub extends EmptyInit {

    static {
        Static.regClass( 6 );
        cinitclone();
    }

    Sub() {}

    public static void cinitclone() {}

    public static void clears() {}
}
