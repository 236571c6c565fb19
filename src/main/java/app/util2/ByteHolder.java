/*
 * Wraps a public byte array that stays null until a caller assigns it.
 */
package app.util2;

import app.Static;
import app.util.Cell;

public final class ByteHolder {

    public byte[] bytes;

    static {
        Static.regClass(28);
        cinitclone();
    }

    /**
     * Builds two Cell objects but keeps a reference to neither.
     */
    public ByteHolder() {
        new Cell();
        new Cell();
    }

    public static void cinitclone(){
    }

    public static void clears(){
    }

}
