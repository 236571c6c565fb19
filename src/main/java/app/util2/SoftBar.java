package app.util2;

/**
 * The bar of soft keys along the bottom of every screen.
 */
public final class SoftBar {
    public static final int HEIGHT = 26;
    public static final int BUTTON_WIDTH = 70;
    public static final int BUTTON_HEIGHT = 22;

    public static void paint(ScaledGraphics g) {
        g.setColor(0x202830);
        g.fillRect(0, Screen.height - HEIGHT, Screen.width, HEIGHT);
    }

    /** Buttons not yet placed go to the left, centre and right of the bar. */
    public static void paintButtons(ScaledGraphics g, Command left, Command center, Command right) {
        // Buttons sit 2 pixels above the bottom: on a 320-high screen y is 320 - 22 - 2 = 296,
        // inside the 26-high bar starting at 294.
        int y = Screen.height - BUTTON_HEIGHT - 2;
        paintButton(g, left, 2, y);
        paintButton(g, center, Screen.centerX - BUTTON_WIDTH / 2, y);
        paintButton(g, right, Screen.width - BUTTON_WIDTH - 2, y);
    }

    private static void paintButton(ScaledGraphics g, Command button, int x, int y) {
        if (button == null) {
            return;
        }
        // (0, 0) counts as unplaced, so a button set exactly at the origin is moved on its first
        // paint.
        if (button.x == 0 && button.y == 0) {
            button.x = x;
            button.y = y;
        }
        // A button is drawn lit only while the pointer is pressed and Touch.activeId equals its
        // id.
        g.setColor(button.id == Touch.activeId && Input.pointerPressed ? 0x4a7eb5 : 0x30506a);
        g.fillRoundRect(button.x, button.y, BUTTON_WIDTH, BUTTON_HEIGHT, 8, 8);
        g.setColor(0xa0d8f8);
        g.drawRoundRect(button.x, button.y, BUTTON_WIDTH, BUTTON_HEIGHT, 8, 8);
        // The label is centred in the button both ways.
        Fonts.regular.drawString(g, button.label, button.x + BUTTON_WIDTH / 2,
                button.y + (BUTTON_HEIGHT - Fonts.regular.getHeight()) / 2, Fonts.CENTER);
    }
}
