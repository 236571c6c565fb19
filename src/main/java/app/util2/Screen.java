package app.util2;

import app.MainMidlet;

/**
 * Size of the logical screen and the screen that is shown now.
 */
public final class Screen {
    public static int width;
    public static int height;
    public static int centerX;
    /** The device has a pointer. */
    public static boolean touchEnabled;
    /** The screen that the game loop updates and paints. */
    public static ScreenBase owner;

    /** Asks for the shown screen to be painted again. */
    public static void refresh() {
        MainMidlet.canvas.repaint();
    }

    /** The point x, y is on the screen. */
    public static boolean contains(int x, int y) {
        // Bounds are half-open, so on a 240-wide screen x runs from 0 to 239.
        return x >= 0 && x < width && y >= 0 && y < height;
    }

    /** A small arrow pointing down at x, y. */
    public static void drawMarker(int x, int y, ScaledGraphics g) {
        g.setColor(0xffbfbc);
        for (int i = 0; i < 5; i++) {
            // Row i spans x-4+i to x+4-i, so the rows shrink from 9 pixels to 1 at y+4.
            g.drawLine(x - 4 + i, y + i, x + 4 - i, y + i);
        }
    }
}
