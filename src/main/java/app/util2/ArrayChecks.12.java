package app.util2;

public final class ArrayChecks
        implements Updatable {

    public final void update() {
        if (isNonZero(active ? 1 : 0)) {
            if (isPositive(cooldown)) {
                cooldown -= VALUES[2];
            }
            int scrolled = VALUES[0];
            // Keyboard navigation through the list
            if (isZero(MainCanvas.keys[VALUES[6]] ? 1 : 0)
                    && isZero(MainCanvas.keys[VALUES[9]] ? 1 : 0)) {
                if (isZero(MainCanvas.keys[VALUES[5]] ? 1 : 0)
                        && isZero(MainCanvas.keys[VALUES[10]] ? 1 : 0)) {
                    if (isNonZero(MainCanvas.keys[VALUES[11]] ? 1 : 0)) {
                        if (isNotNull(pendingItem)) {
                            if (isPositive(pendingItem.actionId)) {
                                // Items owned by the player go through the player. All others run
                                // through executeAction.
                                if (isSame(pendingItem.owner, Game.getPlayer())) {
                                    Game.getPlayer().perform(pendingItem.actionId, pendingItem.actionArg);
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                } else {
                                    executeAction(pendingItem.actionId, pendingItem.actionArg);
                                    "".length();
                                    if (" ".length() < 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            state = VALUES[6];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return;
                            }
                        }
                    } else if (isNonZero(MainCanvas.keys[VALUES[12]] ? 1 : 0)) {
                        if (isPositive(defaultItem.actionId)) {
                            executeAction(defaultItem.actionId, defaultItem.actionArg);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            state = VALUES[6];
                            "".length();
                            if (-" ".length() > -" ".length()) {
                                return;
                            }
                        }
                    } else if (isZero(locked ? 1 : 0)
                            && (!isZero(MainCanvas.keys[VALUES[13]] ? 1 : 0)
                            || isNonZero(KeyMap.isDown(backKey) ? 1 : 0))) {
                        active = VALUES[0] != 0;
                        Screens.back();
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                    }
                } else {
                    scrolled = VALUES[2];
                    selectedIndex += VALUES[2];
                    // Moving past the last item wraps to the first.
                    if (greaterThan(selectedIndex, items.size() - VALUES[2])) {
                        selectedIndex = VALUES[0];
                        "".length();
                        if ((96 + 55 - 18 + 2 ^ 27 + 50 - -52 + 2) < 0) {
                            return;
                        }
                    }
                }
            } else {
                scrolled = VALUES[2];
                selectedIndex -= VALUES[2];
                if (isNegative(selectedIndex)) {
                    // Moving before the first item wraps to the last. With an empty list this
                    // leaves a negative index.
                    selectedIndex = items.size() - VALUES[2];
                }
            }
            // pendingItem is rebuilt every frame from the current selection. The action key above
            // therefore acts on the item built in the previous frame.
            pendingItem = null;
            if (isNonZero(Game.running ? 1 : 0)
                    && isZero(MainCanvas.inputLocked ? 1 : 0)
                    && notEqual(selectedIndex, VALUES[8])) {
                MenuItem item = (MenuItem) items.elementAt(selectedIndex);
                ItemInfo info;
                if (isNotNull(info = ItemRegistry.getInstance().find(item.itemId))
                        && isEqual(info.kind, VALUES[6])) {
                    pendingItem = new MenuItem(ActionType.DEFAULT, this, VALUES[14], info);
                }
            }
            // Keep the selected item in view after a key move
            if (isNonZero(scrolled)) {
                // The target aims to place the row's bottom edge at screenHeight / VALUES[6]. It
                // is clamped to 0..maxScroll.
                if (greaterThan(targetScroll = selectedIndex * itemHeight + itemHeight - MainCanvas.screenHeight / VALUES[6],
                        maxScroll)) {
                    targetScroll = maxScroll;
                }
                if (isNegative(targetScroll)) {
                    targetScroll = VALUES[0];
                }
                // scrollOffset jumps directly only on the first or last row, which covers wrapping
                // from one end to the other. Other key moves change only targetScroll.
                if (!notEqual(selectedIndex, items.size() - VALUES[2]) || isZero(selectedIndex)) {
                    scrollOffset = targetScroll;
                }
            }
            // A release outside the list, with no drag and after the cooldown has run out, closes
            // the list. It consumes the release flag and returns before the refresh below.
            if (isNonPositive(cooldown)
                    && isZero(locked ? 1 : 0)
                    && isNonZero(MainCanvas.pointerReleased ? 1 : 0)
                    && isZero(MainCanvas.isPointerIn(listY, listX, listWidth, listHeight) ? 1 : 0)
                    && isZero(dragging ? 1 : 0)) {
                holdTicks = pressY = VALUES[0];
                dragging = VALUES[0] != 0;
                active = VALUES[0] != 0;
                MainCanvas.pointerReleased = VALUES[0] != 0;
                return;
            }
            if (isNonZero(MainCanvas.pointerPressed ? 1 : 0)) {
                if (isZero(dragging ? 1 : 0)
                        && isNonZero(MainCanvas.isPointerIn(listY, listX, listWidth, listHeight) ? 1 : 0)) {
                    // The whole history is filled with the press position. This makes the first
                    // drag delta and the release swipe start at zero instead of using samples from
                    // an earlier gesture.
                    int k = VALUES[0];
                    while (lessThan(k, pointerHistory.length)) {
                        pointerHistory[k] = MainCanvas.pointerY;
                        k++;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    pressY = MainCanvas.pointerY;
                    dragging = VALUES[2] != 0;
                    int wasFlinging;
                    if (isNonZero(flingSpeed)) {
                        wasFlinging = VALUES[2];
                        "".length();
                        if (((17 + 90 - 24 + 77 ^ 96 + 92 - 156 + 141) & (0x45 ^ 0x78 ^ (0x45 ^ 0x75) ^ -" ".length()))
                                < 0) {
                            return;
                        }
                    } else {
                        wasFlinging = VALUES[0];
                    }
                    // This remembers whether the press stopped a running fling. While set, neither
                    // a tap nor a long press selects a row.
                    flingStopped = (wasFlinging
                            & 1) != 0;
                    flingSpeed = VALUES[0];
                    "".length();
                    if (" ".length() >= "  ".length()) {
                        return;
                    }
                } else if (isNonZero(dragging ? 1 : 0)) {
                    holdTicks += VALUES[2];
                    if (greaterThan(holdTicks, VALUES[11])
                            && isEqual(pressY, MainCanvas.pointerY)
                            && isZero(flingStopped ? 1 : 0)) {
                        pressY = VALUES[15];
                        // Long-press selection: the row under the pointer comes from scroll
                        // position plus pointer offset. With targetScroll 40, pointerY 110, listY
                        // 30 and itemHeight 20, the index is (40 + 80) / 20 = 6. This is skipped
                        // when the press interrupted a fling.
                        selectedIndex = (targetScroll + MainCanvas.pointerY - listY) / itemHeight;
                    }
                    int delta;
                    // The delta is taken against the previous frame's sample, before the history
                    // shifts. Any movement clears the selection to VALUES[8], the value checked
                    // before items.elementAt.
                    if (isNonZero(delta = MainCanvas.pointerY - pointerHistory[VALUES[0]])
                            && notEqual(selectedIndex, VALUES[8])) {
                        selectedIndex = VALUES[8];
                    }
                    // This shifts the history back by one, so index VALUES[0] always holds the
                    // newest sample.
                    int h = pointerHistory.length
                            - VALUES[2];
                    while (isPositive(h)) {
                        pointerHistory[h] = pointerHistory[h
                                - VALUES[2]];
                        h--;
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    }
                    pointerHistory[VALUES[0]] = MainCanvas.pointerY;
                    // Only targetScroll is clamped to 0..maxScroll. scrollOffset may pass either
                    // end while dragging.
                    if (isNegative(targetScroll -= delta)) {
                        targetScroll = VALUES[0];
                    }
                    if (greaterThan(targetScroll, maxScroll)) {
                        targetScroll = maxScroll;
                    }
                    // Dragging beyond either end moves at half speed
                    if (!isNonNegative(scrollOffset) || greaterThan(scrollOffset, maxScroll)) {
                        delta /= VALUES[6];
                    }
                    scrollOffset -= delta;
                }
            }
            if (isNonZero(MainCanvas.pointerReleased ? 1 : 0)
                    && isNonZero(dragging ? 1 : 0)) {
                int delta = MainCanvas.pointerY - pointerHistory[VALUES[0]];
                // The release flag is consumed here so the release is handled only once.
                MainCanvas.pointerReleased = VALUES[0] != 0;
                // A tap means little movement in the last frame and since the press. It selects
                // the row under the pointer and sets state to VALUES[17].
                if (lessThan(MathUtil.abs(delta), VALUES[16])
                        && lessThan(MathUtil.abs(MainCanvas.pointerY - pressY), VALUES[16])
                        && isZero(flingStopped ? 1 : 0)) {
                    flingSpeed = VALUES[0];
                    targetScroll = scrollOffset;
                    pressY = VALUES[15];
                    selectedIndex = (targetScroll + MainCanvas.pointerY - listY) / itemHeight;
                    holdTicks = VALUES[0];
                    state = VALUES[17];
                    "".length();
                    if ((0xae ^ 0xc4 ^ (0x65 ^ 0xb)) <= "   ".length()) {
                        return;
                    }
                } else if (notEqual(selectedIndex, VALUES[8])
                        && greaterThan(holdTicks, VALUES[11])) {
                    holdTicks = VALUES[0];
                    state = VALUES[2];
                    "".length();
                    if ((0x8d ^ 0x89) == 0) {
                        return;
                    }
                } else if (isEqual(selectedIndex, VALUES[8])
                        && isZero(flingStopped ? 1 : 0)) {
                    // Releasing while past either end pulls the target back inside the range
                    // instead of flinging.
                    if (isNegative(scrollOffset)) {
                        targetScroll = VALUES[0];
                        "".length();
                        if ((0xa3 ^ 0xa7) == 0) {
                            return;
                        }
                    } else if (greaterThan(scrollOffset, maxScroll)) {
                        targetScroll = maxScroll;
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                    } else {
                        // Fling speed from the last pointer movements
                        int swipe;
                        int speed;
                        // The three differences telescope to pointerY minus
                        // pointerHistory[VALUES[6]], so this is the movement over the last few
                        // frames. Only a swipe beyond either threshold starts a fling, and it
                        // always runs at a fixed speed. The sign is flipped because dragging down
                        // scrolls toward the top.
                        if (greaterThan(swipe = MainCanvas.pointerY
                                - pointerHistory[VALUES[0]]
                                + (pointerHistory[VALUES[0]]
                                - pointerHistory[VALUES[2]])
                                + (pointerHistory[VALUES[2]]
                                - pointerHistory[VALUES[6]]),
                                VALUES[17])) {
                            speed = VALUES[17];
                            "".length();
                            if (((0x30 ^ 0x44 ^ (0x50 ^ 0x70))
                                    & (6 + 83 - -36 + 24 ^ 191 + 65 - 159 + 96 ^ -" ".length())) < 0) {
                                return;
                            }
                        } else if (lessThan(swipe,
                                VALUES[18])) {
                            speed = VALUES[18];
                            "".length();
                            if (-(35 + 63 - 29 + 75 ^ 119 + 52 - 84 + 62) >= 0) {
                                return;
                            }
                        } else {
                            speed = VALUES[0];
                        }
                        flingSpeed = -speed
                                * VALUES[19];
                    }
                }
                dragging = VALUES[0]
                        != 0;
                holdTicks = VALUES[0];
                MainCanvas.pointerReleased = VALUES[0]
                        != 0;
            }
            MainCanvas.refresh();
            MainCanvas.flush();
        }
    }
}
