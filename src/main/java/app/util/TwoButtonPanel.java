/*
 * Sets up the panel each time runChecks runs. It sets the overlay width and display mode, runs the
 * inherited checks and clears any overlay selection. It then picks a variant, sizes and centers
 * the panel, and builds two buttons whose label, layout and placement depend on the display size
 * and compact flag. The numeric settings come from CONSTANTS by index.
 */
package app.util;

public final class TwoButtonPanel
        extends BaseExcerpt
        implements ExcerptListener {

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    @Override
    public final void runChecks() {
        Overlay.width = Display.width;
        if (isGreater(Display.mode, CONSTANTS[1])) {
            Display.applyMode(CONSTANTS[2]);
        } else {
            Display.applyMode(Preferences.variant);
        }
        // The inherited checks run after the display mode is applied and before the selection is
        // cleared, so moving this call changes the state they see.
        super.runChecks();
        if (isPresent(Overlay.selection)) {
            Overlay.selection = null;
        }
        // pick a variant from the clock, falling back to a fixed one when out of range
        if (!notEqual(Preferences.variant = (byte) (System.currentTimeMillis() % 9L), CONSTANTS[3])
                || isGreater(Preferences.variant, CONSTANTS[4])) {
            // The clock value modulo 9 lies in 0 to 8; a match with CONSTANTS[3] or a failed range
            // check replaces it.
            Preferences.variant = (byte) CONSTANTS[5];
        }
        Overlay.setEnabled(CONSTANTS[6] != 0);
        Overlay.offset = CONSTANTS[7];
        panelHeight = CONSTANTS[8];
        panelWidth = CONSTANTS[9];
        if (!notEqual(Display.height, CONSTANTS[10]) || isLess(Display.width, CONSTANTS[11])) {
            panelHeight = CONSTANTS[12];
            panelWidth = CONSTANTS[13];
        }
        // center the panel on the display
        top = Display.height / CONSTANTS[1] - panelHeight / CONSTANTS[1];
        // Each half is truncated separately; height 601 and panelHeight 201 give top 300 - 100 =
        // 200.
        left = Display.width / CONSTANTS[1] - panelWidth / CONSTANTS[1];
        if (isLess(Display.width, CONSTANTS[14])) {
            left -= CONSTANTS[15];
        }
        String s;
        if (isSet(Display.compact ? 1 : 0)) {
            // Compact mode shows the first button with an empty label.
            s = "";
        } else {
            s = Strings.mainLabel;
        }
        // This panel listens to the first button; the second uses the display's default listener.
        firstButton = new Button(s,
                this,
                CONSTANTS[16],
                null);
        secondButton = new Button(Strings.altLabel,
                Display.defaultListener,
                CONSTANTS[17],
                null);
        layout = CONSTANTS[0];
        if (isUnset(Display.compact ? 1 : 0)) {
            layout = CONSTANTS[2];
        }
        // in compact mode on tall displays, stack both buttons at the right edge
        if (isSet(Display.compact ? 1 : 0)
                && isAtLeast(Display.height, CONSTANTS[18])) {
            firstButton.y = Display.height / CONSTANTS[1] - CONSTANTS[19];
            secondButton.y = Display.height / CONSTANTS[1] + CONSTANTS[20];
            // Both buttons share one x, and their y values sit on either side of the vertical
            // middle.
            firstButton.x = secondButton.x = Display.width - CONSTANTS[21];
        }
    }
}
