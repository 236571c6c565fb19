package app.util2;

import app.Static;
import chat.InputEvent;

/**
 * Another copy of the two-field dialog id9 (TwoFieldDialog), joined from its pieces: fields and
 * keys (DispatchBase.java), table and constructor (app/ArrayChecks.java), field layout
 * (SegmentPairMerger.java), init (TextChainHelper.java), update (ExcerptPart4.java) and paint
 * (InfoScreen.java). Nothing opens it.
 */
public final class DispatchBase
extends ScreenBase
implements IActionListener {
    private int     flag;
    private String[] labels;
    public  TextField SecondaryInfo;
    private int     count;
    private int     nlabels;
    public  TextField PrimaryInfo;
    private static int[] linemap;
    private int     offset;

    static {
        Static.regClass(9);
        cinitclone();
    }

    /**
     * Sends pc to the first field while state is 0, else the second; the parent dispatch then always
     * runs afterward.
     */
    public final void keyPressed(final int pc) {
        if (isZero(this.state)) {
            this.PrimaryInfo.handleInput(new InputEvent(pc));
        } else {
            this.SecondaryInfo.handleInput(new InputEvent(pc));
        }
        // Runs after the field has handled pc.
        super.keyPressed(pc);
    }

    private static boolean isZero(final int value) {
        return (value == 0);
    }

    public final void perform(final int line, final Object label) {
    }

    // Fills the shared int table used by the other parts of this class.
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

    public DispatchBase() {
        // Reads table[0], so initialize() must have filled the table before any instance is built.
        centerButton = new Command("", this,
                table[0],
                null);
        PrimaryInfo = new TextField();
        SecondaryInfo = new TextField();
    }

    /**
     * Measures both strings, keeps the larger width and lays out one element for each string.
     */
    public final void mergeSegments(String segment1, String segment2) {
        int i;
        // Whenever isGreater returns false, segment2's width is used.
        if (isGreater(Fonts.regular.stringWidth(segment1),
                Fonts.regular.stringWidth(segment2))) {
            i = Fonts.regular.stringWidth(segment1);
        } else {
            i = Fonts.regular.stringWidth(segment2);
        }
        SegmentMode = i;
        SegmentFirstLen = counters[1];
        SegmentSecondLen = counters[2];
        // This replaces only the first length; the second stays counters[2].
        if (isEqual(Screen.width,
                counters[3])) {
            SegmentFirstLen = counters[4];
        }
        PrimaryInfo.x = SegmentFirstLen
                + SegmentMode
                + counters[4];
        PrimaryInfo.y = Screen.height
                - counters[5]
                * Fonts.regular.getHeight()
                - counters[6];
        // Multiplication binds first, so counters[5] scales SegmentFirstLen before the
        // subtractions. Both elements get this same width and posX, so they line up in one column.
        PrimaryInfo.width = Screen.width
                - counters[5]
                * SegmentFirstLen
                - SegmentMode
                - counters[7];
        PrimaryInfo.height = Fonts.regular.getHeight()
                + counters[5];
        // Only the first element's visible flag is set; the second keeps whatever state it had.
        PrimaryInfo.visible = counters[8]
                != 0;
        PrimaryInfo.name = PrimaryInfo.label = segment1;
        SecondaryInfo.x = SegmentFirstLen
                + SegmentMode
                + counters[4];
        SecondaryInfo.y = Screen.height
                - Fonts.regular.getHeight()
                - counters[9];
        SecondaryInfo.width = Screen.width
                - counters[5]
                * SegmentFirstLen
                - SegmentMode
                - counters[7];
        SecondaryInfo.height = Fonts.regular.getHeight()
                + counters[5];
        SecondaryInfo.name = SecondaryInfo.label = segment2;
        // The target is taken from the first element alone.
        rightButton = PrimaryInfo.widget;
    }

    private static boolean isGreater(int left,
            int right) {
        return left > right;
    }

    private static boolean isAtMost(int left,
            int right) {
        return left <= right;
    }

    public final void attach(String text,
            Command first,
            Command second,
            int start, int end) {
        PrimaryInfo.setText("");
        PrimaryInfo.setMode(start);
        SecondaryInfo.setText("");
        SecondaryInfo.setMode(end);
        // Both wrap the text at the same width: the screen's, less the padding times factors[10]
        labels = Fonts.regular.wrap(text,
                Screen.width
                - SegmentFirstLen
                * factors[10]);
        // count is the number of lines, recomputed on each attach.
        count = Fonts.regular.wrapLines(text,
                Screen.width
                - SegmentFirstLen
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
            PrimaryInfo.focus();
            rightButton = PrimaryInfo.widget;
            PrimaryInfo.update();
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else {
            SecondaryInfo.focus();
            rightButton = SecondaryInfo.widget;
            SecondaryInfo.update();
        }
        if (
                isReady(Input.pointerReleased ? 1 : 0) &&
                        isReady(Screen.touchEnabled ? 1 : 0)
        ) {
            if (
                    isReady(Input.pointerIn(PrimaryInfo.x, PrimaryInfo.y, PrimaryInfo.width, PrimaryInfo.height)
                            ? 1 : 0)
            ) {
                state = values[2];
            }
            // Checked last, so if the mouse is over both tabs, the second tab's state wins.
            if (
                    isReady(Input.pointerIn(SecondaryInfo.x, SecondaryInfo.y, SecondaryInfo.width, SecondaryInfo.height)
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
        TileRenderer.drawLabels(context,
                SegmentFirstLen,
                Screen.height
                - numbers[11]
                - Theme.padding
                - count
                * numbers[12],
                Screen.width
                - (SegmentFirstLen
                << numbers[8]),
                numbers[13]
                + count
                * numbers[12],
                labels,
                null);
        // Each label is drawn to the left of its value, then the value itself
        Fonts.regular.drawString(context,
                new StringBuffer()
                .append(PrimaryInfo.label)
                .append(": ").toString(),
                PrimaryInfo.x
                - SegmentMode
                - numbers[14],
                PrimaryInfo.y
                + numbers[14],
                numbers[2]);
        PrimaryInfo.paint(context);
        // Set between the entries, so the secondary label and value are drawn within this
        // display-sized region.
        context.setClip(numbers[2],
                numbers[2],
                Screen.width,
                Screen.height);
        Fonts.regular.drawString(context,
                new StringBuffer()
                .append(SecondaryInfo.label)
                .append(": ").toString(),
                SecondaryInfo.x
                - SegmentMode
                - numbers[14],
                SecondaryInfo.y
                + numbers[14],
                numbers[2]);
        SecondaryInfo.paint(context);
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

    // Fields as the other pieces name them: the mode that picks the field (0 the first), the
    // wider label's width, the padding, and the spacing.
    private int state;
    private int SegmentMode;
    private int SegmentFirstLen;
    private int SegmentSecondLen;
    // The table as the pieces of this class call it.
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
