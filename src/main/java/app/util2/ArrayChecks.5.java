package app.util2;

public final class ArrayChecks extends BasePanel implements Resizable {

    public final void checkPair(String first, String second) {
        int index;
        // Both labels share the width of the wider of the two texts
        if (isGreater(TextRenderer.instance.getWidth(first), TextRenderer.instance.getWidth(second))) {
            index = TextRenderer.instance.getWidth(first);
            "".length();
            if (((0x94 ^ 0xa7) & ~(0xbc ^ 0x8f)) != 0) {
                return;
            }
        } else {
            index = TextRenderer.instance.getWidth(second);
        }
        labelWidth = index;
        padding = metrics[1];
        spacing = metrics[2];
        // Screens narrower than metrics[3] replace the default padding with metrics[4].
        if (isLess(Screen.width, metrics[3])) {
            padding = metrics[4];
        }
        // Both labels start at the same x, just past the shared label width, so their left edges
        // line up.
        firstLabel.x = padding + labelWidth + metrics[4];
        // The first label is placed above the second, measured up from the bottom edge in line
        // heights.
        firstLabel.y = Screen.height - metrics[5] * Fonts.lineHeight - metrics[6];
        firstLabel.width = Screen.width - metrics[5] * padding - labelWidth - metrics[7];
        firstLabel.height = Fonts.lineHeight + metrics[5];
        firstLabel.enabled = metrics[8] != 0;
        firstLabel.text = first;
        secondLabel.x = padding + labelWidth + metrics[4];
        secondLabel.y = Screen.height - Fonts.lineHeight - metrics[9];
        secondLabel.width = Screen.width - metrics[5] * padding - labelWidth - metrics[7];
        secondLabel.height = Fonts.lineHeight + metrics[5];
        secondLabel.text = second;
        // The active group follows the first label only.
        activeGroup = firstLabel.group;
    }
}
