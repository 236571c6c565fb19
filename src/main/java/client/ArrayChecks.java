package client;

public final class ArrayChecks {

    /**
     * Draws the overlay box with its text, and the icon when one is set, at the right edge of the screen.
     */
    public static void render(RenderContext context) {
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
            Shapes.drawBox(Screen.width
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
                        - Renderer.font.width(s)
                        / numbers[3]
                        - numbers[18],
                        numbers[21],
                        context);
                Renderer.font.drawText(context,
                        s,
                        Screen.width
                        + numbers[22],
                        numbers[23],
                        numbers[3]);
                return;
            }
            if (nonNull(icon)) {
                Renderer.font.drawText(context,
                        s,
                        Screen.width,
                        numbers[24],
                        numbers[3]);
                Renderer.items.drawItem(context,
                        icon,
                        Screen.width,
                        numbers[25],
                        numbers[3]);
                return;
            }
            Renderer.font.drawText(context,
                    s,
                    Screen.width,
                    numbers[23],
                    numbers[3]);
        }
    }
}
