package util;

import app.Static;
import app.util2.ScaledGraphics;

/**
 * Scrolls a view of items along one axis (vertical or not): the scroll position aimed at, clamped
 * to the end; a position drawn that eases toward it, or follows a fling; clip and translate for
 * painting the view.
 */
public final class Scroll {
    private int indexB;
    private int cursorA;
    private int indexC;
    private int indexD;
    private int sizeA;
    private int sizeB;
    private int sizeC;
    private int sizeD;
    private int cursorB;
    private int sizeE;
    public static int mode;
    /**
     * Each new instance reads table here, so table must already hold at least two entries or
     * construction throws.
     */
    private int base = table[0];
    /**
     * Any nonzero second entry makes strict true.
     */
    private boolean strict = table[1] != 0;
    private int offsetA;
    private int offsetB;
    private int countA;
    private static String name;
    private static String label;
    static boolean ready;
    public static boolean enabled;
    private static int[] table;
    // The same table, under the names setUp, update and scrollTo use.
    private static int[] constants;
    private static int[] params;
    private static int[] values;

    /** The view: its place and size, the items' size, and the axis. */
    public int clipX;
    public int clipY;
    public int clipWidth;
    public int clipHeight;
    public int itemSize;
    public boolean vertical;
    private int viewportWidth;
    /** Scroll aimed at, its end, and the scroll drawn, on each axis. */
    public int scrollX;
    public int scrollY;
    public int maxScrollX;
    public int maxScrollY;
    public int renderX;
    public int renderY;
    /** A fling's speed, in hundredths a frame; no fling or easing while dragging. */
    public int velocity;
    public boolean dragging;
    private int deltaX;
    private int deltaY;
    private int remainderX;
    private int remainderY;

    static {
        // Register this class, then run the remaining static initialisation.
        Static.regClass(70);
        cinitclone();
    }

    // Sets the clip rectangle, undoes the current translation and then shifts by the offset.
    public final void clip(ScaledGraphics frame) {
        // Clip height shrinks by table[1], which is 1 after initTable, so cinitclone must run
        // first or table is null.
        frame.setClip(clipX, clipY, clipWidth, clipHeight - table[1]);
        // Resetting to the origin first makes the final translation exactly the negated offset,
        // whatever was applied before.
        frame.translate(-frame.getOriginX(), -frame.getOriginY());
        frame.translate(-renderX, -renderY);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static void cinitclone() {
        initTable();
    }

    private static void initTable() {
        // table, constants, params and values all share this one array. clears nulls only table,
        // so the other three names keep the old array.
        table = new int[15];
        table[0] = 3;
        table[1] = 1;
        table[2] = 0;
        table[3] = -1;
        table[4] = 5;
        table[5] = -1000;
        table[6] = 2;
        table[7] = 20;
        table[8] = 10;
        table[9] = -10;
        table[10] = 100;
        table[11] = 9;
        table[12] = -100;
        table[13] = 4;
        table[14] = 15;
        constants = params = values = table;
    }

    private static boolean isEqual(int key, int boundary) {
        return key == boundary;
    }

	/**
	 * The recomputed end is count * size minus the height (or width), e.g. 10 * 3 - 5 = 25; int
	 * overflow wraps silently.
	 */
	public final void setUp(final int count, final int size, final int x, final int y, final int width, final int height, final boolean isVertical, final int viewWidth) {
		clipX = x;
		clipY = y;
		itemSize = size;
		clipWidth = width;
		clipHeight = height;
		vertical = isVertical;
		viewportWidth = viewWidth;
		// Only one of the two offsets is recomputed, depending on the flag
		if (checkFlag(isVertical ? 0x1 : 0x0)) maxScrollY = count * size - height;
		else maxScrollX = count * size - width;
		// Both offsets are checked whatever the flag is, after recomputation, so a new offset can
		// still become values[2].
		if (isReady(maxScrollY)) maxScrollY = values[0x2];
		// Two items of size 3 in a height of 10 give -4, which is stored as 0, so content shorter
		// than the view never scrolls.
		if (isReady(maxScrollX)) maxScrollX = values[0x2];
	}
	private static boolean isGreater(final int value, final int threshold) {
		return value > threshold;
	}

    // Copies the third entry of the shared table into every layout field.
    public final void reset() {
        // table[2] is 0, so this zeroes positions, clip, velocity and remainders. maxScrollX,
        // maxScrollY, itemSize, vertical and dragging keep their values.
        clipX = table[2];
        clipY = table[2];
        renderX = table[2];
        renderY = table[2];
        scrollX = table[2];
        scrollY = table[2];
        clipWidth = table[2];
        clipHeight = table[2];
        velocity = table[2];
        remainderX = table[2];
        remainderY = table[2];
    }

    /**
     * Works like clip(frame), but takes the rectangle from the arguments instead of the view's
     * fields.
     */
    public final void clip(ScaledGraphics g, int x, int y, int width, int height) {

        // Only the height is reduced, by table[1]; the other values pass through unchanged.
        g.setClip(x, y, width, height - table[1]);
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.translate(-renderX, -renderY);
    }

    private static boolean isNonNegative(int value) {
        return !(value < 0);
    }

    public static void clears() {

        // After this, clip and reset throw NullPointerException until table is assigned
        // again.
        table = null;
    }

    /**
     * Moves the position along the active axis by the current velocity, clamps it to its bounds,
     * decays the velocity and eases the rendered values toward their targets in fixed point.
     */
    public final void update()
    {
        // A fling moves only while not dragging. Velocity is in hundredths, so 250 advances the
        // position by 2 per frame.
        if (isNonZero(velocity)
                && isZero(dragging
                ? 1 : 0)) {
            if (isNonZero(vertical
                    ? 1 : 0)) {
                scrollY += velocity
                        / constants[10];
                if (isNegative(scrollY)) {
                    scrollY = constants[2];
                    "".length();
                    if ((5 ^ 0x36 ^ (0xb7 ^ 0x80)) < ((106 + 103 - 191 + 130 ^ 150 + 151 - 268 + 122)
                            & (117 + 57 - 149 + 114 ^ 121 + 65 - 110 + 56 ^ -" ".length()))) {
                        return;
                    }
                } else if (isGreater(scrollY,
                        maxScrollY)) {
                    scrollY = maxScrollY;
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                } else {
                    // Render follows scroll directly only when in bounds; after clamping it is
                    // eased below instead.
                    renderY = scrollY;
                    "".length();
                    if (((0x76 ^ 0x72) & ~(0x73 ^ 0x77)) != 0) {
                        return;
                    }
                }
            } else {
                // The horizontal branch mirrors the vertical one, using scrollX, maxScrollX and
                // renderX.
                scrollX += velocity
                        / constants[10];
                if (isNegative(scrollX)) {
                    scrollX = constants[2];
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (isGreater(scrollX,
                        maxScrollX)) {
                    scrollX = maxScrollX;
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    renderX = scrollX;
                }
            }
            // constants[11] over constants[8] is 9/10, so a velocity of 500 becomes 450 on the
            // next frame.
            velocity = velocity
                    * constants[11]
                    / constants[8];
            // A velocity between constants[12] and constants[10] is set to constants[2], so small
            // leftovers stop.
            if (isLess(velocity,
                    constants[10])
                    && isGreater(velocity,
                    constants[12])) {
                velocity = constants[2];
            }
        }
        // Easing is skipped while dragging.
        if (differs(renderX,
                scrollX)
                && isZero(dragging
                ? 1 : 0)) {
            // The gap is shifted up by constants[6] and added to the carried remainder, so gaps
            // too small to move a whole unit still build up over frames.
            deltaX = scrollX
                    - renderX
                    << constants[6];
            remainderX += deltaX;
            // Shifting by constants[13] (4) divides by 16, so together with the earlier x4 each
            // frame covers a quarter of the gap. For example, a gap of 10 gives delta 40: render
            // moves 2 and 8 stays in the remainder.
            renderX += remainderX
                    >> constants[13];
            // Only the bits kept by constants[14] carry over after the shifted part is applied to
            // renderX.
            remainderX &= constants[14];
        }
        if (differs(renderY,
                scrollY)
                && isZero(dragging
                ? 1 : 0)) {
            deltaY = scrollY
                    - renderY
                    << constants[6];
            // Works as on the X axis: a quarter of the gap per frame, with the fraction kept in
            // the low four bits.
            remainderY += deltaY;
            renderY += remainderY
                    >> constants[13];
            // The remainder masked by constants[14] carries over to the next call.
            remainderY &= constants[14];
        }
    }

	// Recomputes the offset of the active mode from the given value, clamped to [params[2], limit].
	public final void scrollTo(int position) {
		 
		// With params[6] at 2 the item is centred: position 10, height 20 and item 4 give 10 - 8 =
		// 2.
		if (isNonZero(vertical ? 1 : 0))
		{ 
			// Division truncates toward zero, e.g. position 10, height 20, item 4, params[6] 4 gives
			// 6.
			scrollY =
					position - (
			clipHeight
					- itemSize
			) / params[
					0x6];
				
			// Only a negative result is replaced by params[2]; smaller non-negative values stay.
			if (isNegative(scrollY)) {
				scrollY =
						params[
							0x2];
				}
				
				// The lower bound is applied first, then the end. A result above maxScrollY
				// becomes maxScrollY.
				if (
					exceeds(scrollY, maxScrollY)
				) {
					scrollY =
							maxScrollY;
					return;
				}
		} else {
			scrollX =
					position - (
			clipWidth
			- itemSize)
					/ params[
							0x6
					];
			
			if (isNegative(scrollX)) {
				scrollX =
						params[
							0x2];
				}
				
				if (
					exceeds(scrollX, maxScrollX)
				) {
					scrollX =
							maxScrollX;
				}}
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

    private static boolean checkFlag(int flag) {
        return flag != 0;
    }

    /** True for a negative end, which becomes 0. */
    private static boolean isReady(int offset) {
        return offset < 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean differs(int a, int b) {
        return a != b;
    }

    private static boolean exceeds(int a, int b) {
        return a > b;
    }
}
