package app.util2;

public final class ArrayChecks extends ArrayCheckBase implements ArrayValidator {

    /**
     * Returns true if {@code value} is greater than {@code limit}.
     */
    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    /**
     * Returns true if {@code value} is at most {@code limit}.
     */
    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    /**
     * Clears both texts and shows start and end as their values, lays out the label, keeps both
     * array refs, then makes this the display owner.
     */
    public final void init(String label, ArrayRef first, ArrayRef second, int start, int end) {
        TitleText.setText("");
        TitleText.setValue(start);
        SubtitleText.setText("");
        SubtitleText.setValue(end);
        // Lay out the label over the display width minus the padding.
        layout = TextLayout.INSTANCE.layout(label, Display.width - padding * metrics[10]);
        // Wraps at the same width as the layout above, so the line count matches the laid-out
        // label.
        lineCount = TextLayout.INSTANCE.wrapLines(label, Display.width - padding * metrics[10]).size();
        this.first = first;
        this.second = second;
        Display.owner = this;
    }

    /**
     * Returns true if {@code array} is not null.
     */
    private static boolean isNotNull(Object array) {
        return array != null;
    }
}
