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
    public byte index;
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

    public PathPoint(final int n, final int n2) {
        this.mode = (byte) PathPoint.initialValues[0];
        // Mark starts at -1 and mode at 0, both read from the table initValues fills.
        this.mark = (short) PathPoint.initialValues[1];
        this.x = n;
        this.y = n2;
    }

    public PathPoint(final int n, final int n2, final int n3) {
        this.mode = (byte) PathPoint.initialValues[0];
        this.mark = (short) PathPoint.initialValues[1];
        this.x = n;
        this.y = n2;
        // The byte cast keeps the low 8 bits, so 300 becomes 44.
        this.index = (byte) n3;
    }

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
