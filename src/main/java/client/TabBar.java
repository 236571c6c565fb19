package client;

import app.util2.Fonts;
import app.util2.ScaledGraphics;

/**
 * A tab bar with a label: caps and a tiled middle from the pieces of Assets.PANEL_TEXTURE, each
 * VALUES[21] wide and VALUES[22] high, stacked in the texture: left, middle, right, then the same
 * three for the active look.
 */
public final class TabBar {
    private static final int[] VALUES = new int[27];

    static {
        // Texture rows: normal left at y 0, middle 16, right 32; active left 48, middle 64, right
        // 80. Each piece is 8 by 16.
        VALUES[1] = 0;
        VALUES[20] = 48;
        VALUES[21] = 8;
        VALUES[22] = 16;
        VALUES[23] = 80;
        VALUES[24] = 64;
        VALUES[25] = 16;
        VALUES[26] = 32;
    }

    private static boolean isEnabled(int value) {
        return value != 0;
    }

    private static boolean isEnabledCount(int index, int count) {
        return index < count;
    }

    public static void draw(final ScaledGraphics view, final boolean active, final int x, final int y, final int width, final int textX, final int textY, final String text) {
        view.setColor(VALUES[1]);
        // The active flag only picks which texture offsets are sampled; both branches place the
        // caps and middle tiles at the same positions.
        if (isEnabled(active ? 1 : 0)) {
            view.drawRegion(Assets.PANEL_TEXTURE, VALUES[1], VALUES[20], VALUES[21], VALUES[22], VALUES[1], x, y, VALUES[1]);
            view.drawRegion(Assets.PANEL_TEXTURE, VALUES[1], VALUES[23], VALUES[21], VALUES[22], VALUES[1], x + width - VALUES[21], y, VALUES[1]);
            // This extra middle piece covers the space the tiled loop leaves uncovered when its
            // count is rounded down by integer division.
            view.drawRegion(Assets.PANEL_TEXTURE, VALUES[1], VALUES[24], VALUES[21], VALUES[22], VALUES[1], x + width - VALUES[25], y, VALUES[1]);
            // repeat the middle piece across the width
            for (int i = VALUES[1]; isEnabledCount(i, (width - VALUES[25]) / VALUES[21]); ++i) {
                view.drawRegion(Assets.PANEL_TEXTURE, VALUES[1], VALUES[24], VALUES[21], VALUES[22], VALUES[1], x + VALUES[21] + i * VALUES[21], y, VALUES[1]);
            }
        }
        else {
            view.drawRegion(Assets.PANEL_TEXTURE, VALUES[1], VALUES[1], VALUES[21], VALUES[22], VALUES[1], x, y, VALUES[1]);
            view.drawRegion(Assets.PANEL_TEXTURE, VALUES[1], VALUES[26], VALUES[21], VALUES[22], VALUES[1], x + width - VALUES[21], y, VALUES[1]);
            // Here VALUES[22], 16, is both the piece height and the normal middle piece's row.
            view.drawRegion(Assets.PANEL_TEXTURE, VALUES[1], VALUES[22], VALUES[21], VALUES[22], VALUES[1], x + width - VALUES[25], y, VALUES[1]);
            // repeat the middle piece across the width
            for (int i = VALUES[1]; isEnabledCount(i, (width - VALUES[25]) / VALUES[21]); ++i) {
                view.drawRegion(Assets.PANEL_TEXTURE, VALUES[1], VALUES[22], VALUES[21], VALUES[22], VALUES[1], x + VALUES[21] + i * VALUES[21], y, VALUES[1]);
            }
        }
        // The label is drawn after the panel pieces so the text is painted over them.
        Fonts.regular.drawString(view, text, textX, textY, VALUES[1]);
    }

}
