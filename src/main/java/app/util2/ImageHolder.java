/*
 * Pairs an image with a long timestamp, and registers the class with Static under 160 when it
 * loads.
 */
package app.util2;

import app.Static;

public final class ImageHolder {
    static {
        Static.regClass(160);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public javax.microedition.lcdui.Image image;
    public long timestamp;

    public static void clears() {
        // no cleanup needed
}
}
