package app.util2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.Static;

// Draws filled regions, framed boxes and a column of text lines.
public final class PanelRenderer
{
    /**
     * This array is shared by all instances and static calls, and must be filled before any
     * drawing method runs.
     */
    private static int[] TABLE;

    static {
        Static.regClass(5);
        cinitclone();
    }

    // Fills the constant table and reads the shared values out of it.
    public static void cinitclone() {
        // Must run first, because the reads below index into TABLE.
        initTables();
        // Entries 30 and 32 to 35 are never assigned in initTables, so KEY_BASE, TILE_W,
        // FRAME_COUNT, TILE_H and COL_COUNT are 0 after every call.
        KEY_BASE = TABLE[30];
        FILL_COLOR = TABLE[31];
        TILE_W = TABLE[32];
        FRAME_COUNT = TABLE[33];
        TILE_H = TABLE[34];
        COL_COUNT = TABLE[35];
    }
    /**
     * These fields have no initializers. One placed here would run after the static block and
     * overwrite what cinitclone just set.
     */
    public static int KEY_BASE;
    
    public static int FILL_COLOR;

    public static int TILE_W;   
    public static int FRAME_COUNT;
    public static int TILE_H;
    
    public static int COL_COUNT;
    /**
     * This does the same single fill as configure, with the graphics argument last, and draws no
     * frame.
     */
    public static void drawRegion(int x, int y, int w, int h, ScaledGraphics sink) {

        sink.setColor(FILL_COLOR);
        sink.fillRect( x, y, w, h);

        return;
    }
    public static void drawLabels(ScaledGraphics t, int x, int y, int w, int h, String[] labels, Image image) {
        // The frame is drawn first, so the labels are painted on top of it.
        fillRegion(x, y, w, h, t);
        // With the TOP | LEFT value of 20, y = 100 and a 12-pixel font, the first line starts at
        // 100 + 20 - 12 = 108.
        int y_off = y + TABLE[27] - Fonts.regular.getHeight();
        // Integer division truncates, so w = 51 gives an indent of 25.
        int word_w = w/TABLE[5];
        // A null labels array throws here before any text is drawn.
        for (int i = TABLE[1]; isBelow(i ,(labels.length)); i++) {
            Fonts.regular.drawString(t,labels[i], x + word_w, y_off, TABLE[5]);
            // Each label moves down one line height.
            y_off += Fonts.regular.getHeight();
            "".length();
            if ("  ".length() == 0) {
                return;
            }
        }
        return;
    }

    /**
     * Draws a framed box with a border and, when enabled, corner ornaments.
     */
    public static void fillRegion(int x,
            int y, int w, int h,
            ScaledGraphics canvas) {
        // Fills run outermost to innermost and each paints over the last, so reordering them hides
        // the inner layers.
        canvas.setColor(TABLE[1]);
        // This layer reaches two pixels above and left of the box and one pixel past its right and
        // bottom edges. With x = 10 and w = 50 it covers 8 up to 61.
        canvas.fillRect(x
                - TABLE[5],
                y
                - TABLE[5],
                w
                + TABLE[7],
                h
                + TABLE[7]);
        canvas.setColor(TABLE[28]);
        // Shifting the origin back by TABLE[3] and growing the size by the same amount keeps
        // the right and bottom edges at x + w and y + h. With x = 10 and w = 50, the fill ends at
        // 60.
        canvas.fillRect(x
                - TABLE[3],
                y
                - TABLE[3],
                w
                + TABLE[3],
                h
                + TABLE[3]);
        canvas.setColor(TABLE[29]);
        // Shrinking by TABLE[3] leaves a strip of the previous colour along the right and
        // bottom edges.
        canvas.fillRect(x,
                y,
                w
                - TABLE[3],
                h
                - TABLE[3]);
        // This is the same as testing decorationsEnabled directly.
        if (toBoolean(Resources.decorationsEnabled
                ? 1 : 0)) {
            // One ornament per corner, mirrored by the transform, plus one centred on the top edge
            canvas.drawImage(Resources.images[TABLE[1]],
                    x
                    - TABLE[9],
                    y
                    - TABLE[7],
                    TABLE[27]);
            // Left and right copies sit TABLE[9] outside the box on either side, so the
            // ornaments stay symmetric.
            canvas.drawRegion(Resources.images[TABLE[1]],
                    TABLE[1],
                    TABLE[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    TABLE[5],
                    x + w
                    + TABLE[9],
                    y
                    - TABLE[7],
                    Graphics.TOP | Graphics.RIGHT);
            canvas.drawRegion(Resources.images[TABLE[1]],
                    TABLE[1],
                    TABLE[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    TABLE[3],
                    x
                    - TABLE[9],
                    y + h
                    + TABLE[7],
                    Graphics.BOTTOM | Graphics.LEFT);
            canvas.drawRegion(Resources.images[TABLE[1]],
                    TABLE[1],
                    TABLE[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    TABLE[7],
                    x + w
                    + TABLE[9],
                    y + h
                    + TABLE[7],
                    Graphics.BOTTOM | Graphics.RIGHT);
            // Division binds before addition, so this is x + (w / TABLE[5]), truncated to an
            // int.
            canvas.drawImage(Resources.images[TABLE[3]],
                    x + w
                    / TABLE[5],
                    y
                    - TABLE[9],
                    Graphics.TOP | Graphics.HCENTER);
        }
    }

    // Small pure helpers: compare and positivity checks.
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static void configure(int a, int b, int c, int d, ScaledGraphics target) {
        target.setColor(FILL_COLOR);
        target.fillRect(a, b, c, d);
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public PanelRenderer() {
        // Builds a local lookup table from index/value pairs held in TABLE.
        int[] outputTable = new int[TABLE[0]];
        // Each index TABLE[odd] must be below TABLE[0] or ArrayIndexOutOfBoundsException is
        // thrown; a repeated index keeps the later pair's value.
        outputTable[TABLE[1]] = TABLE[2];
        outputTable[TABLE[3]] = TABLE[4];
        outputTable[TABLE[5]] = TABLE[6];
        outputTable[TABLE[7]] = TABLE[8];
        outputTable[TABLE[9]] = TABLE[10];
        outputTable[TABLE[11]] = TABLE[12];
        outputTable[TABLE[13]] = TABLE[14];
    }

    /**
     * Any nonzero value counts as true.
     */
    private static boolean toBoolean(int i) {
        return i != 0;
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    // Colours and offsets of the panels; 27 is both a label offset and the TOP | LEFT anchor.
    private static void initTables() {
        // Each call replaces the whole array, so cinitclone resets every entry, including any
        // changed at run time.
        TABLE = new int[36];
        // The constructor's local table holds the indexes at odd places, up to 4.
        TABLE[0] = 5;
        TABLE[1] = 0;
        TABLE[3] = 1;
        TABLE[5] = 2;
        TABLE[7] = 3;
        TABLE[9] = 4;
        TABLE[27] = Graphics.TOP | Graphics.LEFT;
        TABLE[28] = 0x4a7eb5;
        TABLE[29] = 0x101820;
        TABLE[31] = 0x101820;
    }
}
