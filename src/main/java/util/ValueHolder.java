/*
 * Public mutable holder for two bytes and a short, with no logic.
 */
package util;

import app.Static;

/** Holds two bytes and a short. */
public final class ValueHolder {

    public byte first;

    public short second;

    public byte third;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        // Runs once, at class initialization.
        Static.regClass(19);
        cinitclone();
    }
}
