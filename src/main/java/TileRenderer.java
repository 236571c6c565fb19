import javax.microedition.lcdui.Image;

// Draws a filled region and a column of text lines through a TileSink.
public final class TileRenderer
{
    private static int[] TABLE;

    static {
        Static.regClass(5);
        cinitclone();
    }

    // Fills the constant table and reads the shared values out of it.
    public static void cinitclone() {
        // Must run first, because the reads below index into TABLE.
        initTables();
        KEY_BASE = TABLE[30];
        ROW_COUNT = TABLE[31];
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
    
    public static int ROW_COUNT;

    public static int TILE_W;   
    public static int FRAME_COUNT;
    public static int TILE_H;
    
    public static int COL_COUNT;
    public static void drawRegion(int x, int y, int w, int h, TileSink sink) {

        sink.setColor(ROW_COUNT);
        sink.drawSpan( x, y, w, h);

        return;
    }
    public static void drawLabels(TileSink t, int x, int y, int w, int h, String[] labels, Image image) {
        fillRegion(x, y, w, h, t);
        int y_off = y + TABLE[27] - Host.font.lineHeight();
        int word_w = w/TABLE[5];
        // A null labels array throws here before any text is drawn.
        for (int i = TABLE[1]; isBelow(i ,(labels.length)); i++) {
            Host.font.write(t,labels[i], x + word_w, y_off, TABLE[5]);
            // Each label moves down one line height.
            y_off += Host.font.lineHeight();
            "".length();
            if ("  ".length() == 0) {
                return;
            }
        }
        return;
    }
}
