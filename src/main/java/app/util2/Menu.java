package app.util2;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import app.Texts;
import app.util.ChannelList;
import app.util.SavedNames;
import game.Hero;

/**
 * The pop-up list of commands: a row of cells above the soft keys, one command a cell, scrolled
 * along the row. Up or left and down or right choose, with wrap; fire, the left soft key, a tap
 * or a long press runs the chosen command a few frames later; a drag scrolls and a swipe flings;
 * the right soft key or a tap outside the row closes it. On a row of the saved names fire deletes
 * the name.
 */
public final class Menu extends ScreenBase implements IActionListener {
	// The table, and the other names the methods read it by.
	private static int[] table;
	private static int[] constants;
	private static int[] CONSTANTS;
	private static int[] VALUES;
	private static int[] numbers;
	/** Rows whose line names a player of ChannelList's list flash. */
	public static boolean highlightKeywords = true;
	/**
	 * Static, so the flash timing is shared by every menu and advances once per update of any
	 * menu.
	 */
	private static int frameCounter;
	private static Image itemBackground;
	private static Image selectedBackground;

	/** The commands shown, one a cell. */
	private Vector items = new Vector();
	/** The chosen cell, or -1 for none. */
	public int selectedIndex;
	private int itemWidth;
	private int itemHeight;
	/** The row's left and top, and the length of it that shows. */
	private int listX;
	private int listY;
	private int listWidth;
	/** Scroll along the row: where it goes, where it is drawn, its end, and a fling's speed. */
	private int targetScroll;
	private int scrollOffset;
	private int maxScroll;
	private int flingSpeed;
	/** The menu takes keys and pointer. */
	private boolean active;
	/** Keeps the menu open against taps outside and the right soft key. */
	private boolean locked;
	/** Frames before a tap outside may close the menu. */
	private int cooldown;
	/** Frames until the chosen command runs. */
	private int state;
	/** Fire's command on the chosen cell, rebuilt each frame; the left soft key's. */
	private Command pendingItem;
	/**
	 * Built with id 0, which the left-soft-key check treats as no command, until it is replaced.
	 */
	private Command defaultItem = new Command("", null, 0, null);
	/** The pointer: frames held, where along the row it went down, its latest places first. */
	private int holdTicks;
	private int pressY;
	private boolean dragging;
	private boolean flingStopped;
	/**
	 * Three samples (table[3] is 3), newest at index 0. Instance fields are set after the static
	 * block, so table is ready by then.
	 */
	private int[] pointerHistory = new int[table[3]];
	private int delta;
	private int accumulator;
	// Set or eased here, and read by nothing else in the menu.
	private int scrollStep;
	private int current;
	private int target;
	private int decay;
	private boolean pending;

	static {
		initTable();
		// All four names alias the one array made by initTable. They are set only here, so a later
		// initTable call would leave them on the old array.
		constants = CONSTANTS = VALUES = numbers = table;
		try {
			// A failed load is only printed and the menu still opens. The image that failed leaves
			// its field null.
			itemBackground = Image.createImage("/hd/btnlBig0.png");
			selectedBackground = Image.createImage("/hd/btnlBig1.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//__methods
	//<editor-fold desc="< checks >">
	private static boolean isNull(final Object reference)
		{
		return (reference == null);
		}

	//</editor-fold>
	//<editor-fold desc="< utility functions >">
	// Fills the shared lookup table with its fixed values.
	private static void initTable()
		{
		// Each call replaces the shared reference with a new 28-slot array, so valid indices run 0
		// to 27.
		table = new int[28];
		table[0] = (02 >> 1) & ((02 << 0) ^ (~(-01)));
		table[1] = (71);
		table[2] = (1);
		table[3] = (3);
		table[4] = (60);
		table[5] = ((0245 ^ 0271 ^ (0255 ^ 0271)));
		table[6] = (2);
		table[7] = (50);
		table[8] = (-1);
		table[9] = (4);
		table[10] = ((0241 ^ 0304 ^ (0161 ^ 0022)));
		table[11] = ((0064 ^ 0176 ^ (0211 ^ 0306)));
		table[12] = ((056 ^ 051 ^ (043 ^ 050)));
		table[13] = (13);
		table[14] = (1000);
		table[15] = (-1000);
		table[16] = ((0325 ^ 0216 ^ (0367 ^ 0270)));
		table[17] = (10);
		table[18] = (-10);
		table[19] = (100);
		table[20] = ((0060 ^ 0076));
		table[21] = ((0067 ^ 0040));
		table[22] = (9);
		table[23] = (-100);
		table[24] = ((0117 ^ 0100));
		table[25] = (12001);
		table[26] = (16102);
		table[27] = (12008);
		}

	//</editor-fold>

	//--negative checks
	private static boolean isNegative(final int number)
		{
		// Zero is not negative here, so only values below 0 return true.
		return number < 0;
		}

    /**
     * Lays out the given items: wraps labels that do not fit into a cell,
     * places the list on the screen and resets the scroll state.
     */
    public final void show(Vector items) {
        // These resets and the flush also run for an empty list. Flushing keeps a key pressed
        // before show from reaching the menu's first update.
        flingStopped = constants[0] != 0;
        dragging = constants[0] != 0;
        Input.flush();
        // An empty list leaves the previous items and every layout field unchanged; only the
        // press, drag, overlay and input state above are reset.
        if (isNonZero(items.size())) {
            this.items = items;
            // Cells are 60 by 60 (constants[4]).
            itemWidth = constants[4];
            itemHeight = constants[4];
            int i = constants[0];
            while (isLess(i, items.size())) {
                Command item = (Command) items.elementAt(i);
                // Only labels wider than the cell minus constants[5] are wrapped, so a shorter
                // label keeps whatever lines it already had.
                if (isGreater(Fonts.regular.stringWidth(item.label), itemWidth - constants[5])) {
                    item.lines = Fonts.regular.wrap(item.label, itemWidth - constants[5]);
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            // Centres the row. For example, 3 cells on a 240-wide screen give (240 - 180) / 2 =
            // 30.
            listX = (Screen.width - items.size() * itemWidth) / constants[6];
            // A list wider than the screen gives a non-positive left, so it falls back to
            // constants[2].
            if (isNonPositive(listX)) {
                // constants[2] is 1, so an overwide row starts 1 pixel in.
                listX = constants[2];
            }
            listY = Screen.height - itemHeight - (SoftBar.HEIGHT + constants[2]);
            if (isNonZero(Screen.touchEnabled ? 1 : 0)) {
                // On touch screens the row sits 3 pixels higher.
                listY -= constants[3];
            }
            active = constants[2] != 0;
            scrollStep = constants[0];
            // When the whole list fits on screen, the difference is negative and maxScroll is
            // clamped to constants[0].
            if (isNegative(maxScroll = this.items.size() * itemWidth - Screen.width)) {
                // With 5 cells of 60 on a 240-wide screen, maxScroll is 300 - 240 = 60.
                maxScroll = constants[0];
            }
            targetScroll = constants[0];
            selectedIndex = constants[0];
            // Taps outside are ignored for the first 50 frames, since update takes 1 off cooldown
            // each frame.
            cooldown = constants[7];
            // One pixel short of all cells, then capped below at screen width less 2.
            listWidth = items.size() * itemWidth - constants[2];
            // Caps the list width so it never exceeds the screen width minus constants[6].
            if (isGreater(listWidth, Screen.width - constants[6])) {
                listWidth = Screen.width - constants[6];
            }
            if (isNonZero(Screen.touchEnabled ? 1 : 0)) {
                scrollStep = constants[8];
            }
        }
        // Close reports id 0 to this menu. perform acts only on id 1000, so nothing happens there.
        rightButton = new Command(Texts.closeLabel, this, 0, null);
        show();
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

    /** Shows the saved names, then the rows that add a name and clear them; the rows report to listener. */
    public void showSaved(IActionListener listener) {
        this.listener = listener;
        // rebuild always adds two rows, so show never takes its empty-list path from here.
        items = new CommandList();
        rebuild();
        // rebuild runs before show sets itemWidth. Its truncation and scroll therefore use the
        // width from the previous show.
        show(items);
    }

    // Rebuilds the entry list without the given item and recomputes the scroll position.
    public final void perform(int id,
            Object payload) {
        // Only the delete command (id 1000) is handled, and its payload is the name the row
        // showed.
        if (equal(id,
                CONSTANTS[14])) {
            String name = (String) payload;
            SavedNames.remove(name);
            rebuild();
        }
    }

    private void rebuild() {
            // Cleared first so the rebuilt list holds only the remaining items plus the two extra
            // rows.
            items.removeAllElements();
            "".length();
            int i = CONSTANTS[0];
            while (lessThan(i,
                    SavedNames.names()
                    .size())) {
                String item = (String) SavedNames.names()
                        .elementAt(i);
                // Each entry stores its position after the removal, so it matches the current
                // items order.
                items.addElement(new Command(item,
                        listener,
                        CONSTANTS[25],
                        new Integer(i)));
                i++;
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            }
            // The add and clear-all rows report ids 16102 and 12008 to listener. Saved-name rows
            // report 12001.
            items.addElement(new Command(Texts.addLabel,
                    listener,
                    CONSTANTS[26],
                    null));
            items.addElement(new Command(Texts.clearAllLabel,
                    listener,
                    CONSTANTS[27],
                    null));
            int j = CONSTANTS[0];
            while (lessThan(j,
                    items.size())) {
                Command entry = (Command) items.elementAt(j);
                if (isGreater(Fonts.regular.stringWidth(entry.label),
                        itemWidth
                                - CONSTANTS[5])) {
                    // Only the line shown is shortened; label keeps the full name.
                    entry.lines = new String[] { Fonts.regular.truncate(entry.label,
                            itemWidth
                                    - CONSTANTS[5]) };
                }
                j++;
                "".length();
                if (" ".length() < ((0x49 ^ 0x65) & ~(5 ^ 0x29))) {
                    return;
                }
            }
            // Example: 10 entries of cellSize 20 on a 160-wide screen gives maxScroll 40. This is
            // negative when every entry fits on screen.
            maxScroll = items.size()
                    * itemWidth
                    - Screen.width;
            // Keep the scroll offset between CONSTANTS[0] and maxScroll
            if (greaterThan(targetScroll = selectedIndex
                    * itemWidth
                    + itemWidth
                    - Screen.width
                    / CONSTANTS[6],
                    maxScroll)) {
                targetScroll = maxScroll;
            }
            // The lower clamp runs after the upper one, so it decides the result when maxScroll
            // itself is below zero.
            if (isNegative(targetScroll)) {
                targetScroll = CONSTANTS[0];
            }
            // Jumps only when the selection is the first row, or the last row or beyond. A
            // selection of -1 does neither.
            if (!below(selectedIndex,
                    items.size()
                    - CONSTANTS[2])
                    || atStart(selectedIndex)) {
                // When this test fails, scrollOffset keeps its previous value.
                scrollOffset = targetScroll;
            }
    }

    public final void update() {
        frameCounter++;
        validate();
        if (isNonZero(active ? 1 : 0)) {
            // Counts down by 1 a frame and stops at 0.
            if (isPositive(cooldown)) {
                cooldown -= VALUES[2];
            }
            // Set to 1 by a key move so the view follows the selection below. Slot VALUES[6] is 2,
            // which is up in Input's slot list. Slot VALUES[9] is 4.
            int scrolled = VALUES[0];
            // Keyboard navigation through the list
            if (isZero(Input.pressed[VALUES[6]] ? 1 : 0)
                    && isZero(Input.pressed[VALUES[9]] ? 1 : 0)) {
                if (isZero(Input.pressed[VALUES[5]] ? 1 : 0)
                        && isZero(Input.pressed[VALUES[10]] ? 1 : 0)) {
                    if (isNonZero(Input.pressed[VALUES[11]] ? 1 : 0)) {
                        // pendingItem is rebuilt further down, so fire acts on the command built
                        // in the previous frame. With none, state 2 runs the chosen cell two
                        // frames later through validate.
                        if (isNotNull(pendingItem)) {
                            // Only positive ids run. A command with id 0 or below does nothing on
                            // fire.
                            if (isPositive(pendingItem.id)) {
                                // Items owned by the player go through the player. All others run
                                // through their own listener.
                                if (isSame(pendingItem.listener, Hero.getMine())) {
                                    pendingItem.activate();
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                } else {
                                    pendingItem.activate();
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
                    } else if (isNonZero(Input.pressed[VALUES[12]] ? 1 : 0)) {
                        // defaultItem keeps id 0 unless it is replaced, so this usually falls to
                        // state 2 instead.
                        if (isPositive(defaultItem.id)) {
                            defaultItem.activate();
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
                            && !isZero(Input.pressed[VALUES[13]] ? 1 : 0)) {
                        // The right soft key closes at once, with nothing run.
                        active = VALUES[0] != 0;
                        GameCanvas.endDialog();
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                    }
                } else {
                    // Down by one, with scrolled set so the view follows.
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
            // VALUES[8] is -1, meaning no selection. It must be ruled out before elementAt.
            if (isNonZero(GameCanvas.running ? 1 : 0)
                    && isZero(locked ? 1 : 0)
                    && notEqual(selectedIndex, VALUES[8])) {
                Command item = (Command) items.elementAt(selectedIndex);
                String info;
                // A row of the saved names stands for the name it shows.
                if (isNotNull(info = item.label)
                        && isEqual(item.id, VALUES[25])) {
                    pendingItem = new Command(Texts.deleteLabel, this, VALUES[14], info);
                }
            }
            // With no saved-name row chosen, the centre key is empty.
            centerButton = pendingItem;
            // Keep the selected item in view after a key move
            if (isNonZero(scrolled)) {
                // The target aims to place the cell's right edge at screen width / VALUES[6]. It
                // is clamped to 0..maxScroll.
                if (greaterThan(targetScroll = selectedIndex * itemWidth + itemWidth - Screen.width / VALUES[6],
                        maxScroll)) {
                    // Example: selection 5 with 60-wide cells on a 240-wide screen aims at 300 +
                    // 60 - 120 = 240, then is capped at maxScroll here.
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
                    && isNonZero(Input.pointerReleased ? 1 : 0)
                    && isZero(Input.pointerIn(listX, listY, listWidth, itemHeight) ? 1 : 0)
                    && isZero(dragging ? 1 : 0)) {
                holdTicks = pressY = VALUES[0];
                dragging = VALUES[0] != 0;
                active = VALUES[0] != 0;
                Input.pointerReleased = VALUES[0] != 0;
                return;
            }
            if (isNonZero(Input.pointerPressed ? 1 : 0)) {
                if (isZero(dragging ? 1 : 0)
                        && isNonZero(Input.pointerIn(listX, listY, listWidth, itemHeight) ? 1 : 0)) {
                    // The whole history is filled with the press position. This makes the first
                    // drag delta and the release swipe start at zero instead of using samples from
                    // an earlier gesture.
                    int k = VALUES[0];
                    while (lessThan(k, pointerHistory.length)) {
                        pointerHistory[k] = Input.pointerX;
                        k++;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    // Records the press's x. The long press and the tap both compare the pointer
                    // against it.
                    pressY = Input.pointerX;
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
                    // Any press on the row stops a running fling.
                    flingSpeed = VALUES[0];
                    "".length();
                    if (" ".length() >= "  ".length()) {
                        return;
                    }
                } else if (isNonZero(dragging ? 1 : 0)) {
                    // holdTicks counts the frames of this drag. The long-press test and the
                    // release both read it.
                    holdTicks += VALUES[2];
                    if (greaterThan(holdTicks, VALUES[11])
                            && isEqual(pressY, Input.pointerX)
                            && isZero(flingStopped ? 1 : 0)) {
                        // Set to -1000 so the pointer cannot match it again, and the long press
                        // fires once per gesture.
                        pressY = VALUES[15];
                        // Long-press selection: the cell under the pointer comes from scroll
                        // position plus pointer offset. With targetScroll 40, pointerX 110, listX
                        // 30 and itemWidth 20, the index is (40 + 80) / 20 = 6. This is skipped
                        // when the press interrupted a fling.
                        selectedIndex = (targetScroll + Input.pointerX - listX) / itemWidth;
                    }
                    int delta;
                    // The delta is taken against the previous frame's sample, before the history
                    // shifts. Any movement clears the selection to VALUES[8], the value checked
                    // before items.elementAt.
                    if (isNonZero(delta = Input.pointerX - pointerHistory[VALUES[0]])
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
                    pointerHistory[VALUES[0]] = Input.pointerX;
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
                        // Integer division truncates toward zero: a delta of 7 becomes 3, and -7
                        // becomes -3.
                        delta /= VALUES[6];
                    }
                    // scrollOffset follows the finger directly. validate's easing is skipped while
                    // dragging.
                    scrollOffset -= delta;
                }
            }
            if (isNonZero(Input.pointerReleased ? 1 : 0)
                    && isNonZero(dragging ? 1 : 0)) {
                // The last frame's movement, read before the release flag is consumed.
                int delta = Input.pointerX - pointerHistory[VALUES[0]];
                // The release flag is consumed here so the release is handled only once.
                Input.pointerReleased = VALUES[0] != 0;
                // A tap means little movement in the last frame and since the press. It selects
                // the row under the pointer and sets state to VALUES[17].
                if (lessThan(Math.abs(delta), VALUES[16])
                        && lessThan(Math.abs(Input.pointerX - pressY), VALUES[16])
                        && isZero(flingStopped ? 1 : 0)) {
                    // The tap sets the target to where the row is drawn, so no easing follows.
                    flingSpeed = VALUES[0];
                    targetScroll = scrollOffset;
                    pressY = VALUES[15];
                    // A tap beyond the last cell gives an index past the list. validate checks the
                    // index before use.
                    selectedIndex = (targetScroll + Input.pointerX - listX) / itemWidth;
                    holdTicks = VALUES[0];
                    // validate takes 1 off state each frame, so the command runs 10 frames later.
                    // Meanwhile active stays false.
                    state = VALUES[17];
                    "".length();
                    if ((0xae ^ 0xc4 ^ (0x65 ^ 0xb)) <= "   ".length()) {
                        return;
                    }
                } else if (notEqual(selectedIndex, VALUES[8])
                        && greaterThan(holdTicks, VALUES[11])) {
                    holdTicks = VALUES[0];
                    // A long press runs its cell in the next frame, not after the tap's 10.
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
                        // The three differences telescope to pointerX minus
                        // pointerHistory[VALUES[6]], so this is the movement over the last few
                        // frames. Only a swipe beyond either threshold starts a fling, and it
                        // always runs at a fixed speed. The sign is flipped because dragging right
                        // scrolls toward the start.
                        if (greaterThan(swipe = Input.pointerX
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
                        // A swipe over 10 gives -1000, and one under -10 gives 1000. Anything
                        // between gives 0, so there is no fling.
                        flingSpeed = -speed
                                * VALUES[19];
                    }
                }
                // Every release ends the drag, whichever branch ran.
                dragging = VALUES[0]
                        != 0;
                holdTicks = VALUES[0];
                Input.pointerReleased = VALUES[0]
                        != 0;
            }
            // Key presses not taken this frame are dropped, so they cannot act in a later frame.
            Screen.refresh();
            Input.flush();
        }
        // Closed, and nothing chosen still to run: back to the main screen, unless the command
        // run showed another screen or this menu again.
        if (!active && state <= 0 && Screen.owner == this) {
            GameCanvas.endDialog();
        }
    }

    public final void validate() {
        // A fling moves only while the finger is up. A press also zeroes flingSpeed.
        if (isNonZero(flingSpeed)
                && isZero(dragging
                ? 1 : 0)) {
            // advance the position and keep it within [0, maxScroll]
            if (isNegative(targetScroll += flingSpeed
                    / numbers[19])) {
                // A fling of -1000 moves targetScroll by -10 a frame (flingSpeed / 100).
                targetScroll = numbers[0];
                "".length();
                if (-" ".length() >= (0x2d ^ 0x67 ^ (0x69 ^ 0x27))) {
                    return;
                }
            } else if (exceeds(targetScroll,
                    maxScroll)) {
                targetScroll = maxScroll;
                "".length();
                if ("  ".length() >= (0xae ^ 0x92 ^ (0x20 ^ 0x18))) {
                    return;
                }
            } else {
                // Only an unclamped move records scrollOffset, so after clamping the block below
                // keeps easing scrollOffset toward the clamped value.
                scrollOffset = targetScroll;
            }
            // Loses a tenth each frame, truncated: 1000, 900, 810, 729 and so on.
            flingSpeed = flingSpeed
                    * numbers[22]
                    / numbers[17];
            // Zeroed once strictly inside -100 to 100. From 1000 that is after 22 steps, at 94.
            if (lessThan(flingSpeed,
                    numbers[19])
                    && exceeds(flingSpeed,
                    numbers[23])) {
                flingSpeed = numbers[0];
            }
        }
        if (differs(scrollOffset,
                targetScroll)
                && isZero(dragging
                ? 1 : 0)) {
            // Shifting left by 2 and then right by 4 moves about a quarter of the gap each frame.
            // A gap of 40 gives delta 160 and a step of 10.
            delta = targetScroll
                    - scrollOffset
                    << numbers[6];
            accumulator += delta;
            // accumulator carries the low bits lost by the right shift, so small differences still
            // add up over later calls instead of being dropped.
            scrollOffset += accumulator
                    >> numbers[9];
            accumulator &= numbers[24];
        }
        if (exceeds(current,
                target)) {
            int index;
            // Subtraction binds tighter than the shift, so the gap is halved. A gap of 9 closes in
            // steps of 4, 2, 1, 1 and 1.
            if (isZero(index = current
                    - target
                    >> numbers[2])) {
                // A gap too small to survive the shift would give a step of zero; numbers[2] keeps
                // current moving toward target.
                index = numbers[2];
            }
            current -= index;
        }
        // decay halves each frame. A negative value would shift toward -1 and never reach 0, so it
        // is zeroed at once.
        if (isNonZero(decay)
                && isNegative(decay >>= numbers[2])) {
            decay = numbers[0];
        }
        if (isPositive(state)) {
            state -= numbers[2];
            // While a command waits, the menu takes no input. The block at the end of update then
            // closes it once state reaches 0.
            active = numbers[0]
                    != 0;
            if (isZero(state)) {
                pending = numbers[0]
                        != 0;
                Command entry;
                // The index is checked before elementAt, which throws on an out-of-range index.
                if (isValidIndex(selectedIndex)
                        && isNotNull(entry = (Command) items.elementAt(selectedIndex))) {
                    entry.activate();
                }
            }
        }
    }

   /**
    * Both layout branches draw the same entries; the short layout shifts backgrounds and text up
    * by CONSTANTS[21]. Any exception is printed and swallowed, so a failing frame stays partly
    * drawn.
    */
   public final void paint(ScaledGraphics target) {
      // The main panel is drawn first, so the row lies over it.
      Ui.mainPanel.paint(target);
      paintRow(target);
      // super.paint runs last, so whatever it draws lies on top of the row.
      super.paint(target);
   }

   private void paintRow(ScaledGraphics target) {
      try {
         // translate is relative, so subtracting the current offset returns the origin to zero
         // before the scroll offset is applied.
         target.translate(-target.getOriginX(), -target.getOriginY());
         // Entries are laid out from listX in list coordinates; shifting by -scrollOffset scrolls the
         // whole row at once.
         target.translate(-scrollOffset, CONSTANTS[0]);
         // The row's y comes from listY, which show already raised by 3 on touch screens.
         if (isNonZero(Screen.touchEnabled ? 1 : 0)) {
            int i = CONSTANTS[0];
            // The size is re-read on every pass, so the loop follows the list as it is at this
            // moment.
            while (lessThan(i, items.size())) {
               // A selectedIndex outside the list gives no entry the selected background.
               if (areEqual(i, selectedIndex)) {
                  // Backgrounds sit 1 pixel in from the cell's left and top.
                  target.drawImage(selectedBackground,
                        listX + i * itemWidth + CONSTANTS[2],
                        listY + CONSTANTS[2],
                        CONSTANTS[0]);
                  "".length();
                  if (" ".length() <= ((0x99 ^ 0xb5) & ~(0x7b ^ 0x57))) {
                     return;
                  }
               } else {
                  target.drawImage(itemBackground,
                        listX + i * itemWidth + CONSTANTS[2],
                        listY + CONSTANTS[2],
                        CONSTANTS[0]);
               }
               String[] lines;
               // An entry without wrapped lines shows its label as a single line
               if (isNull(lines = ((Command) items.elementAt(i)).lines)) {
                  // The one-line array is made on every frame and never stored, so lines stays
                  // null.
                  String[] single = new String[CONSTANTS[2]];
                  single[CONSTANTS[0]] = ((Command) items.elementAt(i)).label;
                  lines = single;
               }
               // Centres the text block in the entry: the space left after all lines is split by
               // CONSTANTS[6]. If the lines are taller than itemHeight, the difference is negative
               // and the text starts above the entry.
               int textY = listY
                     + (itemHeight - lines.length * CONSTANTS[20]) / CONSTANTS[6]
                     + CONSTANTS[2];
               int line = CONSTANTS[0];
               while (lessThan(line, lines.length)) {
                  if (isNonZero(highlightKeywords ? 1 : 0)) {
                     // ChannelList is asked about every line on every frame the flag is set.
                     if (isNonZero(ChannelList.getInstance().contains(lines[line]) ? 1 : 0)) {
                        // Matching lines flash with the frame counter. The highlight font is used
                        // only on frames whose remainder equals CONSTANTS[11], and the regular
                        // font on all other frames.
                        if (compareInts(frameCounter % CONSTANTS[17], CONSTANTS[11])) {
                           // Shown one frame in every 10. x is the cell centre less 2: cell 1 with
                           // listX 30 gives 30 + 60 + 30 - 2 = 118.
                           Fonts.highlight.drawString(target,
                                 lines[line],
                                 listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                                 textY + line * CONSTANTS[20],
                                 CONSTANTS[6]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        } else {
                           Fonts.regular.drawString(target,
                                 lines[line],
                                 listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                                 textY + line * CONSTANTS[20],
                                 CONSTANTS[6]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        }
                     } else {
                        Fonts.regular.drawString(target,
                              lines[line],
                              listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                              textY + line * CONSTANTS[20],
                              CONSTANTS[6]);
                        "".length();
                        if (-" ".length() > 0) {
                           return;
                        }
                     }
                  } else {
                     Fonts.regular.drawString(target,
                           lines[line],
                           listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                           textY + line * CONSTANTS[20],
                           CONSTANTS[6]);
                  }
                  line++;
                  "".length();
                  if ("  ".length() == 0) {
                     return;
                  }
               }
               i++;
               "".length();
               if (-"   ".length() >= 0) {
                  return;
               }
            }
         } else {
            // Same drawing as above, with every y position reduced by CONSTANTS[21].
            int i = CONSTANTS[0];
            while (lessThan(i, items.size())) {
               if (areEqual(i, selectedIndex)) {
                  target.drawImage(selectedBackground,
                        listX + i * itemWidth + CONSTANTS[2],
                        listY + CONSTANTS[2] - CONSTANTS[21],
                        CONSTANTS[0]);
                  "".length();
                  if ("  ".length() >= "   ".length()) {
                     return;
                  }
               } else {
                  target.drawImage(itemBackground,
                        listX + i * itemWidth + CONSTANTS[2],
                        listY + CONSTANTS[2] - CONSTANTS[21],
                        CONSTANTS[0]);
               }
               String[] lines;
               // An entry without wrapped lines shows its label as a single line
               if (isNull(lines = ((Command) items.elementAt(i)).lines)) {
                  String[] single = new String[CONSTANTS[2]];
                  single[CONSTANTS[0]] = ((Command) items.elementAt(i)).label;
                  lines = single;
               }
               // Same centring as the tall layout, moved up by CONSTANTS[21] so the text stays
               // aligned with its shifted background.
               int textY = listY
                     + (itemHeight - lines.length * CONSTANTS[20]) / CONSTANTS[6]
                     + CONSTANTS[2]
                     - CONSTANTS[21];
               int line = CONSTANTS[0];
               while (lessThan(line, lines.length)) {
                  if (isNonZero(highlightKeywords ? 1 : 0)) {
                     if (isNonZero(ChannelList.getInstance().contains(lines[line]) ? 1 : 0)) {
                        if (compareInts(frameCounter % CONSTANTS[17], CONSTANTS[11])) {
                           Fonts.highlight.drawString(target,
                                 lines[line],
                                 listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                                 textY + line * CONSTANTS[20],
                                 CONSTANTS[6]);
                           "".length();
                           if (-" ".length() >= ((0x85 ^ 0x9f) & ~(3 ^ 0x19))) {
                              return;
                           }
                        } else {
                           Fonts.regular.drawString(target,
                                 lines[line],
                                 listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                                 textY + line * CONSTANTS[20],
                                 CONSTANTS[6]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        }
                     } else {
                        Fonts.regular.drawString(target,
                              lines[line],
                              listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                              textY + line * CONSTANTS[20],
                              CONSTANTS[6]);
                        "".length();
                        if (null != null) {
                           return;
                        }
                     }
                  } else {
                     Fonts.regular.drawString(target,
                           lines[line],
                           listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                           textY + line * CONSTANTS[20],
                           CONSTANTS[6]);
                  }
                  line++;
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
               i++;
               "".length();
               if (null != null) {
                  return;
               }
            }
         }
         // The origin is reset so the scroll offset does not carry over into later drawing. This
         // step is skipped when an exception leaves through the catch.
         target.translate(-target.getOriginX(), -target.getOriginY());
         return;
      } catch (Exception e) {
         // The exception is only logged. The caller gets a normal return and cannot tell that the
         // frame was cut short.
         e.printStackTrace();
         return;
      }
   }

    private boolean isValidIndex(int index) {
        // Guards the delayed run: the selection can be -1, or beyond the list after a tap past the
        // last cell.
        return index >= 0 && index < items.size();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean exceeds(int a, int b) {
        return a > b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean below(int a, int b) {
        return a < b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean differs(int a, int b) {
        return a != b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean areEqual(int a, int b) {
        return a == b;
    }

    private static boolean compareInts(int a, int b) {
        return a == b;
    }

    private static boolean atStart(int index) {
        return index == 0;
    }
}
