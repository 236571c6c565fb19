/*
 * Empty subclass of Node whose package-private constructor limits creation to code in app.util2.
 */
package app.util2;

import app.Static;

public final class Leaf extends Node {

    Leaf() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void clears() {
    }
}
