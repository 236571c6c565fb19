package client;

import app.util2.Fonts;
import app.util2.ScaledGraphics;
import app.util2.Screen;
import app.util2.PanelRenderer;
import b.Overrides;
import game.Item;
import game.Sprites;

/**
 * The box at the top right of the main screen: a text with an item's icon under it (the main
 * screen shows the bag item it has chosen), or a marker beside the text in the alternate layout.
 */
public final class ItemBox {
    /** The text, unless Overrides.text is set. */
    public static String defaultText = "";
    /**
     * Off by default, and render draws nothing until this is set.
     */
    public static boolean enabled;
    /** The marker layout, drawn once counter passes numbers[16]. */
    public static boolean alternateLayout;
    /**
     * In the alternate layout this must be above numbers[16], which is 0, before anything is
     * drawn.
     */
    public static int counter;
    /** The item whose icon shows, or null. */
    public static Item icon;
    /** 3 the text's alignment; 16 to 25 the layout's threshold, places and sizes. */
    private static final int[] numbers = new int[26];

    static {
        numbers[3] = Fonts.RIGHT;
        numbers[16] = 0;
        numbers[17] = 90;
        numbers[18] = 16;
        numbers[19] = 96;
        numbers[20] = 38;
        numbers[21] = 20;
        numbers[22] = -4;
        numbers[23] = 20;
        numbers[24] = 17;
        numbers[25] = 32;
    }

    private static boolean nonNull(Object o) {
        return o != null;
    }

    private static boolean asBoolean(int value) {
        return value != 0;
    }

    private static boolean flagSet(int value) {
        return value != 0;
    }

    private static boolean exceeds(int left, int right) {
        return left > right;
    }

    /**
     * Draws the overlay box with its text, and the icon when one is set, at the right edge of the screen.
     */
    public static void render(ScaledGraphics context) {
        String s = defaultText;
        // A non-null override always replaces the default text.
        if (nonNull(Overrides.text)) {
            s = Overrides.text;
        }
        // Nothing is drawn unless enabled and visible; in the alternate layout, counter must also
        // exceed numbers[16].
        if (asBoolean(enabled
                ? 1 : 0)
                && (!asBoolean(alternateLayout
                ? 1 : 0)
                || exceeds(counter,
                numbers[16]))
                && flagSet(Settings.visible
                ? 1 : 0)) {
            // The box starts 90 left of the right edge and is 96 wide, so it runs 6 pixels past
            // the edge; it spans y 16 to 54.
            PanelRenderer.fillRegion(Screen.width
                    - numbers[17],
                    numbers[18],
                    numbers[19],
                    numbers[20],
                    context);
            // The alternate layout returns here, so the icon is never drawn in it, even when one
            // is set.
            if (asBoolean(alternateLayout
                    ? 1 : 0)) {
                // The marker moves left as the text gets wider, so it stays clear of the text.
                Screen.drawMarker(Screen.width
                        - Fonts.regular.stringWidth(s)
                        / numbers[3]
                        - numbers[18],
                        numbers[21],
                        context);
                // Right-aligned 4 pixels in from the screen edge, on row 20.
                Fonts.regular.drawString(context,
                        s,
                        Screen.width
                        + numbers[22],
                        numbers[23],
                        numbers[3]);
                return;
            }
            if (nonNull(icon)) {
                // With an icon the text moves up to row 17 and the icon goes under it at row 32,
                // both right-aligned to the screen edge.
                Fonts.regular.drawString(context,
                        s,
                        Screen.width,
                        numbers[24],
                        numbers[3]);
                Sprites.drawItem(context,
                        icon,
                        Screen.width,
                        numbers[25],
                        numbers[3]);
                return;
            }
            // Without an icon the text uses row 20, as in the alternate layout, but it sits flush
            // with the edge.
            Fonts.regular.drawString(context,
                    s,
                    Screen.width,
                    numbers[23],
                    numbers[3]);
        }
    }
}
