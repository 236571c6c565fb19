package app;

public final class ArrayChecks
        implements EventHandler {

    // Rebuilds the entry list without the given item and recomputes the scroll position.
    public final void handleEvent(int index,
            Object obj) {
        if (equal(index,
                CONSTANTS[14])) {
            Item list = (Item) obj;
            // Cleared first so the rebuilt list holds only the remaining items plus the two extra
            // rows.
            entries.removeAllElements();
            Storage.getInstance()
                    .deleteByName(list.name);
            Storage.getInstance().items
                    .removeElement(list);
            "".length();
            int i = CONSTANTS[0];
            while (lessThan(i,
                    Storage.getInstance().items
                    .size())) {
                Item item = (Item) Storage.getInstance().items
                        .elementAt(i);
                // Each entry stores its position after the removal, so it matches the current
                // items order.
                entries.addElement(new Entry(item.name,
                        null,
                        CONSTANTS[25],
                        new Integer(i)));
                i++;
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            }
            entries.addElement(new Entry(Texts.firstExtraLabel,
                    null,
                    CONSTANTS[26],
                    null));
            entries.addElement(new Entry(Texts.secondExtraLabel,
                    null,
                    CONSTANTS[27],
                    null));
            int j = CONSTANTS[0];
            while (lessThan(j,
                    entries.size())) {
                Entry entry = (Entry) entries.elementAt(j);
                if (isTrue(Layout.font.isTooWide(entry.label,
                        cellSize
                                - CONSTANTS[5]))) {
                    // Only shownLabel is shortened; label keeps the full name.
                    entry.shownLabel = Layout.font.truncate(entry.label,
                            cellSize
                                    - CONSTANTS[5]);
                }
                j++;
                "".length();
                if (" ".length() < ((0x49 ^ 0x65) & ~(5 ^ 0x29))) {
                    return;
                }
            }
            // Example: 10 entries of cellSize 20 on a 160-high screen gives maxScroll 40. This is
            // negative when every entry fits on screen.
            maxScroll = entries.size()
                    * cellSize
                    - Screen.height;
            // Keep the scroll offset between CONSTANTS[0] and maxScroll
            if (greaterThan(scroll = selected
                    * cellSize
                    + cellSize
                    - Screen.height
                    / CONSTANTS[6],
                    maxScroll)) {
                scroll = maxScroll;
            }
            // The lower clamp runs after the upper one, so it decides the result when maxScroll
            // itself is below zero.
            if (isNegative(scroll)) {
                scroll = CONSTANTS[0];
            }
            if (!below(selected,
                    entries.size()
                    - CONSTANTS[2])
                    || atStart(selected)) {
                // When this test fails, visibleScroll keeps its previous value.
                visibleScroll = scroll;
            }
        }
    }
}
