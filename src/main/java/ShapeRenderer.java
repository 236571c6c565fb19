public final class ShapeRenderer {

    /**
     * Draws a framed box with a border and, when enabled, corner ornaments.
     */
    public static void drawQuad(int x,
            int y, int w, int h,
            RenderContext canvas) {
        // Fills run outermost to innermost and each paints over the last, so reordering them hides
        // the inner layers.
        canvas.setColor(CONSTANTS[1]);
        canvas.fillRect(x
                - CONSTANTS[5],
                y
                - CONSTANTS[5],
                w
                + CONSTANTS[7],
                h
                + CONSTANTS[7]);
        canvas.setColor(CONSTANTS[28]);
        // Shifting the origin back by CONSTANTS[3] and growing the size by the same amount keeps
        // the right and bottom edges at x + w and y + h. With x = 10 and w = 50, the fill ends at
        // 60.
        canvas.fillRect(x
                - CONSTANTS[3],
                y
                - CONSTANTS[3],
                w
                + CONSTANTS[3],
                h
                + CONSTANTS[3]);
        canvas.setColor(CONSTANTS[29]);
        // Shrinking by CONSTANTS[3] leaves a strip of the previous colour along the right and
        // bottom edges.
        canvas.fillRect(x,
                y,
                w
                - CONSTANTS[3],
                h
                - CONSTANTS[3]);
        if (toBoolean(Resources.decorationsEnabled
                ? 1 : 0)) {
            // One ornament per corner, mirrored by the transform, plus one centred on the top edge
            canvas.drawImage(Resources.images[CONSTANTS[1]],
                    x
                    - CONSTANTS[9],
                    y
                    - CONSTANTS[7],
                    CONSTANTS[27]);
            // Left and right copies sit CONSTANTS[9] outside the box on either side, so the
            // ornaments stay symmetric.
            canvas.drawRegion(Resources.images[CONSTANTS[1]],
                    CONSTANTS[1],
                    CONSTANTS[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    CONSTANTS[5],
                    x + w
                    + CONSTANTS[9],
                    y
                    - CONSTANTS[7],
                    Anchor.TOP_RIGHT);
            canvas.drawRegion(Resources.images[CONSTANTS[1]],
                    CONSTANTS[1],
                    CONSTANTS[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    CONSTANTS[3],
                    x
                    - CONSTANTS[9],
                    y + h
                    + CONSTANTS[7],
                    Anchor.BOTTOM_LEFT);
            canvas.drawRegion(Resources.images[CONSTANTS[1]],
                    CONSTANTS[1],
                    CONSTANTS[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    CONSTANTS[7],
                    x + w
                    + CONSTANTS[9],
                    y + h
                    + CONSTANTS[7],
                    Anchor.BOTTOM_RIGHT);
            // Division binds before addition, so this is x + (w / CONSTANTS[5]), truncated to an
            // int.
            canvas.drawImage(Resources.images[CONSTANTS[3]],
                    x + w
                    / CONSTANTS[5],
                    y
                    - CONSTANTS[9],
                    Anchor.TOP_CENTER);
        }
    }

    /**
     * Any nonzero value counts as true.
     */
    private static boolean toBoolean(int i) {
        return i != 0;
    }
}
