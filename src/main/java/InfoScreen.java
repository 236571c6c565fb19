public final class InfoScreen
        extends BaseScreen
        implements Screen {

    @Override
    public final void render(RenderContext context) {
        Panel panel = Display.panel;
        "".length();
        // Drawn first so both entries paint over it; its right-edge offset and its width both grow
        // by size times numbers[12].
        Panel.drawPanel(context,
                size,
                Display.width
                - numbers[11]
                - Theme.padding
                - size
                * numbers[12],
                Display.height
                - (size
                << numbers[8]),
                numbers[13]
                + size
                * numbers[12],
                style,
                null);
        // Each label is drawn to the left of its value, then the value itself
        Fonts.regular.drawString(context,
                new StringBuffer()
                .append(PrimaryInfo.label)
                .append(": ").toString(),
                PrimaryInfo.x
                - labelOffset
                - numbers[14],
                PrimaryInfo.y
                + numbers[14],
                numbers[2]);
        PrimaryInfo.drawValue(context);
        // Set between the entries, so the secondary label and value are drawn within this
        // display-sized region.
        context.setRegion(numbers[2],
                numbers[2],
                Display.height,
                Display.width);
        Fonts.regular.drawString(context,
                new StringBuffer()
                .append(SecondaryInfo.label)
                .append(": ").toString(),
                SecondaryInfo.x
                - labelOffset
                - numbers[14],
                SecondaryInfo.y
                + numbers[14],
                numbers[2]);
        SecondaryInfo.drawValue(context);
        // Runs last, so the base screen draws on top of the panel and entries.
        super.render(context);
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * After this, render throws NullPointerException, since every position it computes reads
     * numbers.
     */
    public static void clears() {
        numbers = null;
    }
}
