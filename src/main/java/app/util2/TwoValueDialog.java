package app.util2;

import app.Static;
import chat.InputEvent;

/**
 * A dialog that asks for two values, as TwoFieldDialog does: its text, then two named fields over
 * the soft keys, with room for Theme.padding under the text. Nothing opens it.
 */
public final class TwoValueDialog
extends ScreenBase
implements IActionListener {
    private int     flag;
    private String[] labels;
    public  TextField secondary;
    private int     count;
    private int     nlabels;
    public  TextField primary;
    private static int[] linemap;
    private int     offset;

    static {
        Static.regClass(9);
        cinitclone();
    }

    /**
     * Sends keyCode to the first field while state is 0, else the second; the parent keyPressed
     * then always runs afterward.
     */
    public final void keyPressed(final int keyCode) {
        if (isZero(this.state)) {
            this.primary.handleInput(new InputEvent(keyCode));
        } else {
            this.secondary.handleInput(new InputEvent(keyCode));
        }
        // Runs after the field has handled keyCode.
        super.keyPressed(keyCode);
    }

    private static boolean isZero(final int value) {
        return (value == 0);
    }

    public final void perform(final int id, final Object payload) {
    }

    // Fills the shared int table used by the other methods of this class.
    private static void initTable() {
        // Each call builds a new 20-entry array, so calling initialize() again discards any
        // earlier contents.
        table = new int[20];
        table[0] = ~0x802
                & 0xbea;
        table[1] = 0xb
                ^ 0x23;
        table[2] = (0x64
                ^ 0x32) & ~(0xc4 ^ 0x92);
        table[3] = 162
                + 34 - 97 + 77;
        // Here + and - bind tighter than ^, so each side is summed first and the two sums are then
        // XORed.
        table[4] = 6
                + 140 - 51 + 105 ^ 81 + 8 - -8 + 97;
        table[5] = "  "
                .length();
        table[6] = 0x8a
                ^ 0xb8;
        table[7] = 0x12
                ^ 0x45 ^ (0x74 ^ 0x37);
        table[8] = " "
                .length();
        table[9] = 121
                + 203 - 252 + 162 ^ 13 + 76 - -43 + 61;
        table[10] = "   "
                .length();
        table[11] = 0x73
                ^ 0x26;
        table[12] = 76
                + 21 - -59 + 49 ^ 191 + 50 - 233 + 184;
        table[13] = 0x91
                ^ 0xc1;
        table[14] = 0xbe
                ^ 0xbb;
        table[15] = 36
                + 147 - 114 + 113 ^ 164 + 53 - 58 + 31;
        table[16] = 42
                + 124 - 6 + 0;
        table[17] = 0x4f
                ^ 0x55;
        table[18] = 0x5a
                ^ 0x79;
        table[19] = 221
                + 30 - 216 + 209 ^ 41 + 79 - 17 + 69;
    }

    public static void initialize() {
        initTable();
    }

    public TwoValueDialog() {
        // Reads table[0], so initialize() must have filled the table before any instance is built.
        centerButton = new Command("", this,
                table[0],
                null);
        primary = new TextField();
        secondary = new TextField();
    }

    /**
     * Measures both strings, keeps the larger width and lays out one element for each string.
     */
    public final void layOut(String first, String second) {
        int i;
        // Whenever isGreater returns false, second's width is used.
        if (isGreater(Fonts.regular.stringWidth(first),
                Fonts.regular.stringWidth(second))) {
            i = Fonts.regular.stringWidth(first);
        } else {
            i = Fonts.regular.stringWidth(second);
        }
        labelWidth = i;
        padding = counters[1];
        spacing = counters[2];
        // This replaces only the first length; the second stays counters[2].
        if (isEqual(Screen.width,
                counters[3])) {
            padding = counters[4];
        }
        primary.x = padding
                + labelWidth
                + counters[4];
        primary.y = Screen.height
                - counters[5]
                * Fonts.regular.getHeight()
                - counters[6];
        // Multiplication binds first, so counters[5] scales padding before the
        // subtractions. Both elements get this same width and posX, so they line up in one column.
        primary.width = Screen.width
                - counters[5]
                * padding
                - labelWidth
                - counters[7];
        primary.height = Fonts.regular.getHeight()
                + counters[5];
        // Only the first element's visible flag is set; the second keeps whatever state it had.
        primary.visible = counters[8]
                != 0;
        primary.name = primary.label = first;
        secondary.x = padding
                + labelWidth
                + counters[4];
        secondary.y = Screen.height
                - Fonts.regular.getHeight()
                - counters[9];
        secondary.width = Screen.width
                - counters[5]
                * padding
                - labelWidth
                - counters[7];
        secondary.height = Fonts.regular.getHeight()
                + counters[5];
        secondary.name = secondary.label = second;
        // The target is taken from the first element alone.
        rightButton = primary.widget;
    }

    private static boolean isGreater(int left,
            int right) {
        return left > right;
    }

    private static boolean isAtMost(int left,
            int right) {
        return left <= right;
    }

    public final void init(String text,
            Command first,
            Command second,
            int start, int end) {
        primary.setText("");
        primary.setMode(start);
        secondary.setText("");
        secondary.setMode(end);
        // Both wrap the text at the same width: the screen's, less the padding times factors[10]
        labels = Fonts.regular.wrap(text,
                Screen.width
                - padding
                * factors[10]);
        // count is the number of lines, recomputed on each init.
        count = Fonts.regular.wrapLines(text,
                Screen.width
                - padding
                * factors[10])
                .size();
        leftButton = first;
        centerButton = second;
        // Shown last, after the lines, their count and both commands are set.
        Screen.owner = this;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    @Override
    public final void update() {
        if (isReady(Input.pressed[values[5]] ? 1 : 0)) {
            state = values[2];
        }
        // Checked after the first key, so if both keys are down, values[8] wins.
        if (isReady(Input.pressed[values[15]] ? 1 : 0)) {
            state = values[8];
        }
        // Uses the state set by the keys above, so a key press switches tabs this frame, while a
        // click handled below only shows on the next update.
        if (checkState(state)) {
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
        if (
                isReady(Input.pointerReleased ? 1 : 0) &&
                        isReady(Screen.touchEnabled ? 1 : 0)
        ) {
            if (
                    isReady(Input.pointerIn(primary.x, primary.y, primary.width, primary.height)
                            ? 1 : 0)
            ) {
                state = values[2];
            }
            // Checked last, so if the mouse is over both tabs, the second tab's state wins.
            if (
                    isReady(Input.pointerIn(secondary.x, secondary.y, secondary.width, secondary.height)
                            ? 1 : 0)
            ) {
                state = values[8];
            }
        }
        // Lay out the widgets along the bottom edge of the window
        if (check(leftButton)) {
            leftButton.x = Screen.width / values[5] - values[16];
            leftButton.y = Screen.height - values[17];
        }
        if (check(centerButton)) {
            centerButton.x = Screen.width / values[5] - values[18];
            centerButton.y = Screen.height - values[17];
        }
        // Places whichever tab's widget the branch above made active.
        if (check(rightButton)) {
            rightButton.x = Screen.width / values[5] + values[19];
            rightButton.y = Screen.height - values[17];
        }
        super.update();
    }

    @Override
    public final void paint(ScaledGraphics context) {
        "".length();
        // Drawn first so both entries paint over it; its top moves up and its height grows by
        // count times numbers[12].
        PanelRenderer.drawLabels(context,
                padding,
                Screen.height
                - numbers[11]
                - Theme.padding
                - count
                * numbers[12],
                Screen.width
                - (padding
                << numbers[8]),
                numbers[13]
                + count
                * numbers[12],
                labels,
                null);
        // Each label is drawn to the left of its value, then the value itself
        Fonts.regular.drawString(context,
                new StringBuffer()
                .append(primary.label)
                .append(": ").toString(),
                primary.x
                - labelWidth
                - numbers[14],
                primary.y
                + numbers[14],
                numbers[2]);
        primary.paint(context);
        // Set between the entries, so the secondary label and value are drawn within this
        // display-sized region.
        context.setClip(numbers[2],
                numbers[2],
                Screen.width,
                Screen.height);
        Fonts.regular.drawString(context,
                new StringBuffer()
                .append(secondary.label)
                .append(": ").toString(),
                secondary.x
                - labelWidth
                - numbers[14],
                secondary.y
                + numbers[14],
                numbers[2]);
        secondary.paint(context);
        // Runs last, so the base screen draws on top of the panel and entries.
        super.paint(context);
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * After this, paint throws NullPointerException, since every position it computes reads
     * numbers.
     */
    public static void clears() {
        numbers = null;
    }

    // The state that picks the field (0 the first), the wider label's width, the padding, and
    // the spacing.
    private int state;
    private int labelWidth;
    private int padding;
    private int spacing;
    // The table, and the other names the methods read it by.
    private static int[] table;
    private static int[] counters;
    private static int[] factors;
    private static int[] values;
    private static int[] numbers;

    public static void cinitclone() {
        initialize();
        linemap = counters = factors = values = numbers = table;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isReady(int value) {
        return value != 0;
    }

    /** True when the first field is the one picked. */
    private static boolean checkState(int state) {
        return state == 0;
    }

    private static boolean check(Object object) {
        return object != null;
    }
}
