public final class PanelLayout {

    public static void drawRow(final target view, final boolean active, final int x, final int y, final int width, final int textX, final int textY, final String text) {
        view.prepare(VALUES[1]);
        // The active flag only picks which texture offsets are sampled; both branches place the
        // caps and middle tiles at the same positions.
        if (isEnabled(active ? 1 : 0)) {
            view.drawRow(Assets.PANEL_TEXTURE, VALUES[1], VALUES[20], VALUES[21], VALUES[22], VALUES[1], x, y, VALUES[1]);
            view.drawRow(Assets.PANEL_TEXTURE, VALUES[1], VALUES[23], VALUES[21], VALUES[22], VALUES[1], x + width - VALUES[21], y, VALUES[1]);
            // This extra middle piece covers the space the tiled loop leaves uncovered when its
            // count is rounded down by integer division.
            view.drawRow(Assets.PANEL_TEXTURE, VALUES[1], VALUES[24], VALUES[21], VALUES[22], VALUES[1], x + width - VALUES[25], y, VALUES[1]);
            // repeat the middle piece across the width
            for (int i = VALUES[1]; isEnabledCount(i, (width - VALUES[25]) / VALUES[21]); ++i) {
                view.drawRow(Assets.PANEL_TEXTURE, VALUES[1], VALUES[24], VALUES[21], VALUES[22], VALUES[1], x + VALUES[21] + i * VALUES[21], y, VALUES[1]);
            }
        }
        else {
            view.drawRow(Assets.PANEL_TEXTURE, VALUES[1], VALUES[1], VALUES[21], VALUES[22], VALUES[1], x, y, VALUES[1]);
            view.drawRow(Assets.PANEL_TEXTURE, VALUES[1], VALUES[26], VALUES[21], VALUES[22], VALUES[1], x + width - VALUES[21], y, VALUES[1]);
            view.drawRow(Assets.PANEL_TEXTURE, VALUES[1], VALUES[22], VALUES[21], VALUES[22], VALUES[1], x + width - VALUES[25], y, VALUES[1]);
            // repeat the middle piece across the width
            for (int i = VALUES[1]; isEnabledCount(i, (width - VALUES[25]) / VALUES[21]); ++i) {
                view.drawRow(Assets.PANEL_TEXTURE, VALUES[1], VALUES[22], VALUES[21], VALUES[22], VALUES[1], x + VALUES[21] + i * VALUES[21], y, VALUES[1]);
            }
        }
        // The label is drawn after the panel pieces so the text is painted over them.
        LabelRenderer.INSTANCE.drawLabel(view, text, textX, textY, VALUES[1]);
    }

}
