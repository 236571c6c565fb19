/*
 * Draws a cached image at a grid cell's pixel position. A static coefficient table, filled when
 * the class loads, lets the constructor turn column and row into coordinates; clears drops the
 * table, so cinitclone must run again before new cells are built.
 */
package app;

import javax.microedition.lcdui.Image;

import app.util2.ImageCache;
import app.util2.ScaledGraphics;
import client.Settings;

public final class GridCell {
    public int  imageKey;
    private int x;
    private int y;
    private static int[] coeffs;

    static { Static.regClass(90); cinitclone(); }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public GridCell(int col, int row) {
        x = col * coeffs[0] + coeffs[1];
        // Row r maps to (r + 1) cell sizes plus the extra offset, one cell further than the column
        // formula gives.
        y = row * coeffs[0] + coeffs[0] + coeffs[2];
    }



    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public final void render(ScaledGraphics g) {
        // Nothing is drawn while Settings.hidden is true or while no image is cached for imageKey.
        if (isZero(Settings.hidden?1:0) && isNotNull(cachedImage()))
            g.drawImage((Image) cachedImage(), x, y, coeffs[3]);
    }

    public static void cinitclone() {
        initCoeffs();
    }

    private static void initCoeffs() {
        coeffs = new int[4];

        // 0: cell size
        coeffs[0] = 0x32 ^ 0x2a;

        // 1: x offset
        coeffs[1] = 0xae ^ 0xa2;

        // 2: extra y offset
        coeffs[2] = 3;

        // 3: anchor bottom|hcenter
        coeffs[3] = 0xb8 ^ 0x99;
    }

    private Object cachedImage() {
        Object o;
        // The cache is looked up by the decimal string of imageKey, and a missing entry gives
        // null.
        if (isNotNull(o = ImageCache.images.get(String.valueOf(imageKey))))
            return o;
        return null;
    }

    public static void clears() {
        coeffs = null;
    }
}
