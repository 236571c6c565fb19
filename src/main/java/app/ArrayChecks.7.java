package app;

public final class ArrayChecks implements Check {

    /**
     * Lays out the given items: wraps labels that do not fit into a cell,
     * places the list on the screen and resets the scroll state.
     */
    public final void check(ItemList items) {
        pressed = constants[0] != 0;
        dragged = constants[0] != 0;
        Overlay.current = null;
        InputState.reset();
        // An empty list leaves the previous items and every layout field unchanged; only the
        // press, drag, overlay and input state above are reset.
        if (isNonZero(items.size())) {
            this.items = items;
            cellSize = constants[4];
            margin = constants[4];
            int i = constants[0];
            while (isLess(i, items.size())) {
                Item item = (Item) items.elementAt(i);
                // Only labels wider than the cell minus constants[5] are wrapped, so a shorter
                // label keeps whatever lines it already had.
                if (isGreater(Resources.font.width(item.label), cellSize - constants[5])) {
                    item.lines = Resources.font.wrap(item.label, cellSize - constants[5]);
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            top = (Screen.height - items.size() * cellSize) / constants[6];
            // A list taller than the screen gives a non-positive top, so it falls back to
            // constants[2].
            if (isNonPositive(top)) {
                top = constants[2];
            }
            innerWidth = Screen.width - margin - (Scrollbar.width + constants[2]);
            if (isNonZero(Screen.touchEnabled ? 1 : 0)) {
                innerWidth -= constants[3];
            }
            lineWidth = innerWidth;
            visible = constants[2] != 0;
            scrollStep = constants[0];
            // When the whole list fits on screen, the difference is negative and maxScroll is
            // clamped to constants[0].
            if (isNegative(maxScroll = this.items.size() * cellSize - Screen.height)) {
                maxScroll = constants[0];
            }
            scroll = constants[0];
            selected = constants[0];
            delay = constants[7];
            listHeight = items.size() * cellSize - constants[2];
            // Caps the list height so it never exceeds the screen height minus constants[6].
            if (isGreater(listHeight, Screen.height - constants[6])) {
                listHeight = Screen.height - constants[6];
            }
            if (isNonZero(Screen.touchEnabled ? 1 : 0)) {
                scrollStep = constants[8];
            }
        }
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }
}
