/*
 * Mutable byte, short and byte holder that calls Static.regClass at class load; its cinitclone and
 * clears hooks are empty.
 */
package c;

import app.Static;

public final class ByteShortHolder {
    public byte first;
    public short second;
    public byte third;

    public ByteShortHolder() {

    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

    static {
        Static.regClass(19);
        cinitclone();
    }

}
