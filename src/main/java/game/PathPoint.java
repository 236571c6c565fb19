package game;

import app.Static;

/**
 * A point of a lightning path (Lightning): where it is, the index of the point it links to in its
 * path (-1: none) and its mark (-1 on the path, 0 on a side branch).
 */
public final class PathPoint {
    private static int[] initialValues;
    public short mark;
    public int y;
    public int x;
    /**
     * As a byte this holds only -128 to 127. Lightning draws no line from a negative index.
     */
    public byte index;
    /**
     * Lightning's drawPaths counts this up for waypoints and wraps it at 6.
     */
    public byte mode;

    static {
        Static.regClass(151);
        cinitclone();
    }

    public static void cinitclone() {
        PathPoint.initValues();
    }

    private static void initValues() {
        PathPoint.initialValues = new int[2];
        PathPoint.initialValues[0] = 0;
        PathPoint.initialValues[1] = -1;
    }

    /**
     * index stays 0 here, so such a point links to its path's first point unless its index is set
     * later.
     */
    public PathPoint(final int x, final int y) {
        this.mode = (byte) PathPoint.initialValues[0];
        // Mark starts at -1 and mode at 0, both read from the table initValues fills.
        this.mark = (short) PathPoint.initialValues[1];
        this.x = x;
        this.y = y;
    }

    public PathPoint(final int x, final int y, final int index) {
        this.mode = (byte) PathPoint.initialValues[0];
        this.mark = (short) PathPoint.initialValues[1];
        this.x = x;
        this.y = y;
        // The byte cast keeps the low 8 bits, so 300 becomes 44.
        this.index = (byte) index;
    }

    /**
     * x, y and index all start at zero.
     */
    public PathPoint() {
        this.mode = (byte) PathPoint.initialValues[0];
        this.mark = (short) PathPoint.initialValues[1];
    }

    public static void clears() {
        // Once cleared, every constructor throws NullPointerException until cinitclone() refills
        // the table.
        PathPoint.initialValues = null;
    }
}
