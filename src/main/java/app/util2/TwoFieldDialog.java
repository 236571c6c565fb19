package app.util2;

import app.Static;
import chat.InputEvent;

/**
 * A dialog that asks for two values: its text, then two named fields over the soft keys. Up or a
 * tap picks the first field, down or a tap the second; typed keys go to the picked field, and its
 * own command (on the right soft key) opens the phone's text box for it. The caller's two
 * commands stand on the left and in the centre.
 */
public final class TwoFieldDialog extends ScreenBase implements IActionListener {
    private int index;
    private int offset;
    private int flags;
    private static int[] table;
    // The table, under the other names the methods read it by.
    private static int[] constants;
    private static int[] metrics;
    private String[] labels;
    private int size;
    /** The two fields, and which one keys and the right soft key go to: 0 the first. */
    public TextField primary;
    public TextField secondary;
    private int mode;
    private int count;
    private int labelWidth;
    private int padding;
    private int spacing;

    static {
        Static.regClass(9);
        cinitclone();
    }

    // Fills the shared table of integer constants used by the other members.
    static private void initTable() {

        // Each call allocates a new array, discarding any entries changed since the previous fill.
        table = new int[20];

        table[0] = 1000;
        table[1] = 40;
        table[2] = 0;
        table[3] = 176;
        table[4] = 10;
        table[5] = 2;
        table[6] = 50;
        table[7] = 20;
        table[8] = 1;
        table[9] = 43;
        table[10] = 3;
        table[11] = 85;
        table[12] = 13;
        table[13] = 80;
        table[14] = 5;
        table[15] = 8;
        table[16] = 160;
        table[17] = 26;
        table[18] = 35;
        table[19] = 88;
        constants = metrics = table;
    }

    /**
     * The constructor reads table[0], so this must run before the first dialog is created.
     */
    public static void cinitclone() {
        TwoFieldDialog.initTable();
    }

    public TwoFieldDialog() {

        centerButton = new Command("", this, table[0], null);
        primary = new TextField();
        secondary = new TextField();

    }

    public final void perform(int i, Object o) {
    }

    public final void keyPressed(int i) {

        // While mode is 0 the key goes to the first field, else to the second
        if(isZero(mode)) {
            primary.handleInput(new InputEvent(i));
        } else {
            secondary.handleInput(new InputEvent(i));
        }
        // The soft keys' mapping runs after whichever field was picked, in both branches, so the
        // field always sees the key first.
        super.keyPressed(i);
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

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
     * Clears both fields and gives them the input modes start and end (0 any text, 1 numbers),
     * wraps the label, keeps both commands, then makes this the shown screen.
     */
    public final void init(String label, Command first, Command second, int start, int end) {
        primary.setText("");
        primary.setMode(start);
        secondary.setText("");
        secondary.setMode(end);
        // Lay out the label over the display width minus the padding.
        labels = Fonts.regular.wrap(label, Screen.width - padding * metrics[10]);
        // Wraps at the same width as the layout above, so the line count matches the laid-out
        // label.
        count = Fonts.regular.wrapLines(label, Screen.width - padding * metrics[10]).size();
        leftButton = first;
        centerButton = second;
        Screen.owner = this;
    }

    /**
     * Returns true if {@code array} is not null.
     */
    private static boolean isNotNull(Object array) {
        return array != null;
    }

    /** Names the two fields and places them, after the wider name, above the soft keys. */
    public final void layOut(String first, String second) {
        int index;
        // Both labels share the width of the wider of the two texts
        if (isGreater(Fonts.regular.stringWidth(first), Fonts.regular.stringWidth(second))) {
            index = Fonts.regular.stringWidth(first);
            "".length();
            if (((0x94 ^ 0xa7) & ~(0xbc ^ 0x8f)) != 0) {
                return;
            }
        } else {
            index = Fonts.regular.stringWidth(second);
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
        primary.x = padding + labelWidth + metrics[4];
        // The first label is placed above the second, measured up from the bottom edge in line
        // heights.
        primary.y = Screen.height - metrics[5] * Fonts.regular.getHeight() - metrics[6];
        primary.width = Screen.width - metrics[5] * padding - labelWidth - metrics[7];
        primary.height = Fonts.regular.getHeight() + metrics[5];
        primary.focus();
        primary.name = primary.label = first;
        secondary.x = padding + labelWidth + metrics[4];
        secondary.y = Screen.height - Fonts.regular.getHeight() - metrics[9];
        secondary.width = Screen.width - metrics[5] * padding - labelWidth - metrics[7];
        secondary.height = Fonts.regular.getHeight() + metrics[5];
        secondary.name = secondary.label = second;
        // The right soft key follows the first field only.
        rightButton = primary.widget;
    }

	public final void update() {
		// keys choose which panel is active
		if (flagSet(Input.pressed[constants[5]]
				? 1
				: 0)) {
			mode = constants[2];
		}

		if (flagSet(Input.pressed[constants[15]]
				? 1
				: 0)) {
			// When both keys are held, this later check wins.
			mode = constants[8];
		}

		// Exactly one panel is active at a time. The selected element follows it, and only that
		// panel is refreshed.
		if (modeMatches(mode)) {
			primary.focus();
			rightButton = primary.widget;
			primary.update();
			"".length();
			if ("   ".length() < 0) {
				return;
			}
		} else {
			secondary.focus();
			rightButton = secondary.widget;
			secondary.update();
		}

		// a click on a panel makes it the active one
		if (flagSet(Input.pointerReleased
				? 1
				: 0)
				&& flagSet(Screen.touchEnabled
						? 1
						: 0)) {
			// When the pointer is over both panels, this later check wins. Mode set here only
			// takes effect on the next update, since panels were already activated above.
			if (flagSet(Input.pointerIn(primary.x,
					primary.y,
					primary.width,
					primary.height)
					? 1
					: 0)) {
				mode = constants[2];
			}
			if (flagSet(Input.pointerIn(secondary.x,
					secondary.y,
					secondary.width,
					secondary.height)
					? 1
					: 0)) {
				mode = constants[8];
			}
		}

		// lay out the bottom elements relative to the screen size
		if (isPresent(leftButton)) {
			leftButton.x = Screen.width
					/ constants[5]
					- constants[16];
			leftButton.y = Screen.height
					- constants[17];
		}

		if (isPresent(centerButton)) {
			centerButton.x = Screen.width
					/ constants[5]
					- constants[18];
			centerButton.y = Screen.height
					- constants[17];
		}

		if (isPresent(rightButton)) {
			rightButton.x = Screen.width
					/ constants[5]
					+ constants[19];
			rightButton.y = Screen.height
					- constants[17];
		}

		// Runs last so the base update sees this frame's layout.
		super.update();
	}

	@Override
	public final void paint(ScaledGraphics frame)
	{
		// The top moves up by count * constants[12] while the height grows by the same amount, so
		// the bottom edge stays fixed as count rises.
		PanelRenderer.drawLabels(frame,
				padding,
				Screen.height
					- constants[11]
					- count * constants[12],
				Screen.width - (padding << constants[8]),
				constants[13] + count * constants[12],
				labels,
				null);
		
		Fonts.regular.drawString(frame,
				primary.name + ": ",
				primary.x - labelWidth - constants[14],
				primary.y + constants[14],
				constants[2]);
		
		primary.paint(frame);
		
		// Restore full-frame bounds before drawing the secondary label.
		frame.setClip(constants[2],
				constants[2],
				Screen.width,
				Screen.height);
		
		Fonts.regular.drawString(frame,
				secondary.name + ": ",
				secondary.x - labelWidth - constants[14],
				secondary.y + constants[14],
				constants[2]);
		
		secondary.paint(frame);
		
		super.paint(frame);
	}	

	private static boolean isNonZero(int input)
	{
	    return input != 0;   
	}
	
	public static void clears()
	{
		constants = null;
	}

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    private static boolean flagSet(int value) {
        return value != 0;
    }

    /** True when the first field is the one picked. */
    private static boolean modeMatches(int mode) {
        return mode == 0;
    }

    private static boolean isPresent(Object object) {
        return object != null;
    }
}
