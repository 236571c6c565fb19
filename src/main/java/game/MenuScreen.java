/*
 * Shows a two-row language picker in a panel and reports the choice as action 1000. paint lays out
 * the panel from the screen size and stores its corner in posX and posY. update reads those stored
 * values for its pointer hit test, so until paint has run once the test uses the corner 0,0. Any
 * of the four direction keys flips the highlight, and a pointer release inside the list fires the
 * action.
 */
package game;

import app.util2.Fonts;
import app.util2.Input;
import app.util2.ScaledGraphics;
import app.util2.Screen;
import app.util2.ScreenBase;
import app.util2.PanelRenderer;

public final class MenuScreen
        extends ScreenBase {
    // Key slots 2, 8, 4, 6 at [1], [5], [4], [31]; the rows' values [2] and [6]; list inset
    // [15], top [33] and height [34]; row height [19]; the choice's action id [16].
    private static int[] CONSTANTS;
    private static final String[] ROWS = { "Ti\u1ebfng Vi\u1ec7t", "English" };
    /** The highlighted row: 0 or 1. */
    public int selection;
    private int posX;
    private int posY;
    private int boxWidth = 160;

    static {
        CONSTANTS = new int[35];
        CONSTANTS[1] = 2;
        CONSTANTS[5] = 8;
        CONSTANTS[4] = 4;
        CONSTANTS[31] = 6;
        CONSTANTS[2] = 0;
        CONSTANTS[6] = 1;
        CONSTANTS[15] = 10;
        CONSTANTS[33] = 30;
        CONSTANTS[19] = 24;
        CONSTANTS[34] = 48;
        CONSTANTS[16] = 1000;
    }

    public final void update() {
        if (!isZero(Input.pressed[CONSTANTS[1]]
                ? 1 : 0)
                || !isZero(Input.pressed[CONSTANTS[5]]
                ? 1 : 0)
                || !isZero(Input.pressed[CONSTANTS[4]]
                ? 1 : 0)
                || isNonZero(Input.pressed[CONSTANTS[31]]
                ? 1 : 0)) {
            // switch between the two entries
            int i;
            // With only two rows, each of the four keys flips 0 to 1 or 1 to 0, so up and down
            // have the same effect.
            if (isZero(selection)) {
                i = CONSTANTS[6];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                i = CONSTANTS[2];
            }
            selection = i;
        }
        // The hit box runs from posX+10 to posX+160 across and 48 pixels down from posY+30, which
        // covers both 24-pixel rows.
        if (isNonZero(Input.pointerReleased
                ? 1 : 0)
                && isNonZero(Input.pointerIn(posX
                + CONSTANTS[15],
                posY
                + CONSTANTS[33],
                boxWidth
                - CONSTANTS[15],
                CONSTANTS[34])
                ? 1 : 0)) {
            // Example: a pointer 30 pixels below the list top gives 30/24 = 1, the second row. A
            // release without movement leaves the highlight as it was and fires with that row.
            if (isNonZero(Input.pointerMoved
                    ? 1 : 0)) {
                // entry under the pointer, by row height
                selection = (Input.pointerY
                        - (posY
                        + CONSTANTS[33]))
                        / CONSTANTS[19];
            }
            // Sends action id 1000 whether the row came from the pointer or from earlier key
            // presses.
            fireAction(CONSTANTS[16],
                    null);
        }
        super.update();
        // Input.flush runs after every read of Input in this tick.
        Input.flush();
    }

    public final void paint(ScaledGraphics g) {
        posX = Screen.centerX - boxWidth / 2;
        // The panel is 160 by 88 (30+48+10), centred across and starting 48 pixels above the
        // screen's middle.
        posY = Screen.height / 2 - CONSTANTS[34];
        PanelRenderer.fillRegion(posX, posY, boxWidth, CONSTANTS[33] + CONSTANTS[34] + CONSTANTS[15], g);
        Fonts.regular.drawString(g, "Ng\u00f4n ng\u1eef / Language", Screen.centerX, posY + CONSTANTS[15], Fonts.CENTER);
        for (int i = 0; i < ROWS.length; i++) {
            int y = posY + CONSTANTS[33] + i * CONSTANTS[19];
            if (i == selection) {
                g.setColor(0x4a7eb5);
                g.fillRect(posX + CONSTANTS[15], y, boxWidth - 2 * CONSTANTS[15], CONSTANTS[19]);
            }
            // Offsets the label by half the row's spare height, (24 minus the font height) / 2, to
            // centre it vertically in its row.
            Fonts.regular.drawString(g, ROWS[i], Screen.centerX, y + (CONSTANTS[19] - Fonts.regular.getHeight()) / 2, Fonts.CENTER);
        }
        super.paint(g);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }
}
