package client;

import app.util2.ScaledGraphics;

/**
 * Two strokes at the scene's origin (Settings), a dark one and a light one over it, unless the
 * scene is hidden.
 */
public final class OriginMark {
    /** 1 the strokes' thickness and the dark one's colour, 3 the light one's length, 19 its colour. */
    private static int[] sizes;
    /** How far the dark stroke starts left of the origin. */
    private static int margin;
    private static int frame;
    private static int index;
    private static int count;
    private static int total;
    private static int position;

    static {
        sizes = new int[20];
        sizes[1] = 2;
        sizes[3] = 4;
        sizes[19] = 0xffbfbc;
        margin = 6;
    }
    
    private static boolean isZero(int value) {
        return value == 0;
    }
    
    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }
    
    // Draws two pairs of elements from the shared size table while the display is not hidden.
    public static void paint(ScaledGraphics painter) {
        // The check passes only when Settings.hidden is false.
        if (isZero(Settings.hidden ? 1 : 0)) {
            painter.setColor(sizes[1]);
            // With margin 6 and length 4 this spans originX - 6 to originX + 4, so it is 10 wide
            // and 2 high.
            painter.fillRect(Settings.originX - margin,
                    Settings.originY,
                    margin + sizes[3],
                    sizes[1]);
            painter.setColor(sizes[19]);
            // This starts at originX - 2 and is 4 wide, so the dark stroke still shows on both
            // sides of it.
            painter.fillRect(Settings.originX - (margin - sizes[3]),
                    Settings.originY,
                    sizes[3],
                    sizes[1]);
        }
    }
 
    /**
     * Nothing in this class sets sizes or margin again, so paint cannot draw after this.
     */
    public static void clears() {
        frame=0;
        // paint throws NullPointerException until sizes is assigned again.
        sizes=null;
        index=0;
        count=0;
        total=0;
        position=0;
        margin=0;
    }
}
