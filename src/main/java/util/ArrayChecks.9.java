package util;

public final class ArrayChecks {

    // Sets the clip rectangle, undoes the current translation and then shifts by the offset.
    public final void fillLevels(Frame frame) {
        // Clip height shrinks by table[1], which is 1 after initTable, so initStatic must run
        // first or table is null.
        frame.setClip(clipX, clipY, clipWidth, clipHeight - table[1]);
        // Resetting to the origin first makes the final translation exactly the negated offset,
        // whatever was applied before.
        frame.translate(-frame.getTranslateX(), -frame.getTranslateY());
        frame.translate(-offsetX, -offsetY);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static void initStatic() {
        initTable();
    }

    private static void initTable() {
        table = new int[15];
        table[0] = 3;
        table[1] = 1;
        table[2] = 0;
        table[3] = -1;
        table[4] = 5;
        table[5] = -1000;
        table[6] = 2;
        table[7] = 20;
        table[8] = 10;
        table[9] = -10;
        table[10] = 100;
        table[11] = 9;
        table[12] = -100;
        table[13] = 4;
        table[14] = 15;
    }

    private static boolean isEqual(int key, int boundary) {
        return key == boundary;
    }

}
