package app.util2;

import javax.microedition.lcdui.Image;

import app.util.Storage;

/**
 * Ornaments drawn on the corners and top of framed boxes (PanelRenderer.fillRegion); off until
 * images are set. Also the lookup of stored bytes by name.
 */
public final class Resources {
    public static boolean decorationsEnabled;
    /** The corner ornament, then the top one. */
    public static Image[] images;
    /**
     * Corner sizes are 0 until assigned.
     */
    public static int cornerWidth;
    public static int cornerHeight;

    /** The bytes stored under name (see Storage), or null. */
    public static byte[] lookup(String name) {
        // Returns the result of Storage.read as is, with no caching here.
        return Storage.read(name);
    }
}
