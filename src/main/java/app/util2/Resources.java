package app.util2;

import javax.microedition.lcdui.Image;

/**
 * Ornaments drawn on the corners and top of framed boxes (TileRenderer.fillRegion); off until
 * images are set.
 */
public final class Resources {
    public static boolean decorationsEnabled;
    /** The corner ornament, then the top one. */
    public static Image[] images;
    public static int cornerWidth;
    public static int cornerHeight;
}
