public final class ExcerptPart4
        extends ExcerptBase
        implements ExcerptContract {

    @Override
    public final void update() {
        if (isReady(GameWindow.keys[values[5]] ? 1 : 0)) {
            state = values[2];
        }
        // Checked after the first key, so if both keys are down, values[8] wins.
        if (isReady(GameWindow.keys[values[15]] ? 1 : 0)) {
            state = values[8];
        }
        // Uses the state set by the keys above, so a key press switches tabs this frame, while a
        // click handled below only shows on the next update.
        if (checkState(state)) {
            firstTab.selected = values[8] != 0;
            secondTab.selected = values[2] != 0;
            activeWidget = firstTab.widget;
            firstTab.refresh();
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else {
            firstTab.selected = values[2] != 0;
            secondTab.selected = values[8] != 0;
            activeWidget = secondTab.widget;
            secondTab.refresh();
        }
        if (
                isReady(GameWindow.mouseClicked ? 1 : 0) &&
                        isReady(GameWindow.windowFocused ? 1 : 0) &&
                        isReady(GameWindow.inputActive ? 1 : 0)
        ) {
            if (
                    isReady(GameWindow.isMouseOver(firstTab.x, firstTab.y, firstTab.width, firstTab.height)
                            ? 1 : 0)
            ) {
                state = values[2];
            }
            // Checked last, so if the mouse is over both tabs, the second tab's state wins.
            if (
                    isReady(GameWindow.isMouseOver(secondTab.x, secondTab.y, secondTab.width, secondTab.height)
                            ? 1 : 0)
            ) {
                state = values[8];
            }
        }
        // Lay out the widgets along the bottom edge of the window
        if (check(firstWidget)) {
            firstWidget.posX = GameWindow.width / values[5] - values[16];
            firstWidget.posY = GameWindow.height - values[17];
        }
        if (check(secondWidget)) {
            secondWidget.posX = GameWindow.width / values[5] - values[18];
            secondWidget.posY = GameWindow.height - values[17];
        }
        // Places whichever tab's widget the branch above made active.
        if (check(activeWidget)) {
            activeWidget.posX = GameWindow.width / values[5] + values[19];
            activeWidget.posY = GameWindow.height - values[17];
        }
        super.update();
    }
}
