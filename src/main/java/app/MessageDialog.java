/*
 * Shows a message in a bottom panel with up to three command items and a delayed screen refresh. A
 * static table of layout constants is built when the class loads, and the inset field reads it on
 * construction, so the table must exist before any instance is made. init wraps the text, places
 * the commands and sizes the panel. paint relies on those results, so init (or reset) must run
 * before the first paint. update counts framesLeft down and refreshes the screen once.
 */
package app;

import app.util2.Command;
import app.util2.Fonts;
import app.util2.ScaledGraphics;
import app.util2.Screen;
import app.util2.ScreenBase;
import app.util2.PanelRenderer;

public final class MessageDialog extends ScreenBase {
	private String[] labels;
	/**
	 * Frames left in the countdown run by update; zero or below means no countdown is active.
	 */
	public int framesLeft;
	// Layout constants, filled by initTable()
	private static int[] table;
	/**
	 * Set by init and read by paint for both the panel's height and its top edge.
	 */
	private int panelHeight;
	public boolean showMarker;
	/**
	 * Horizontal margin on each side of the panel; the constructor may replace it on narrow
	 * screens.
	 */
	private int inset = MessageDialog.table[0];

	static  {
		Static.regClass(32);
		// Builds the table before any instance field initializer reads it.
		cinitclone();
	}

	private static boolean nonZero(final int a) {
		return a != 0;
	}

	private static boolean positive(final int a) {
		return a > 0;
	}

	private static void initTable() {
		// Each call allocates a fresh array, so calling it after clears restores working
		// constants.
		table = new int[16];
		table[0] = 0x62
				^ 0x27 ^ (0x4d ^ 0x16);
		table[1] = 93
				+ 29 - 46 + 100;
		table[2] = 0x81
				^ 0x8b;
		table[3] = " "
				.length();
		table[4] = 0x8d
				^ 0xc2 ^ (0x18 ^ 0x7f);
		table[5] = "  "
				.length();
		table[6] = 1
				^ 0x22;
		table[7] = 0x33
				^ 0x29;
		table[8] = 0x18
				^ 0x6b;
		table[9] = 0x2f
				^ 2;
		table[10] = 104
				+ 42 - 12 + 83 ^ 81 + 77 - 60 + 39;
		table[11] = (0x60
				^ 0x73) & ~(0x82 ^ 0x91);
		table[12] = 28
				+ 101 - -10 + 0 ^ 25 + 35 - 15 + 97;
		table[13] = 0x96
				^ 0x84 ^ (0x95 ^ 0x93);
		table[14] = 0xa3
				^ 0x85;
		table[15] = 0x78
				^ 0x74;
	}

	private static boolean same(final int a, final int b) {
		return a == b;
	}

	private static boolean less(final int a, final int b) {
		return a < b;
	}

	public final void reset() {
		init(Texts.defaultMessage, null, null, null);
		// Set after init, so the dialog becomes owner only once its text and commands are laid
		// out.
		Screen.owner = this;
	}

	public final void init(String label, Command left, Command center, Command right) {
		// Wraps to the panel width drawn in paint, less a further margin.
		labels = Fonts.regular.wrap(label, Screen.width - ((inset << table[3]) + table[4]));
		leftButton = left;
		centerButton = center;
		rightButton = right;
		// Place the items along the bottom edge, three across or two when the middle one is absent
		if (notNull(center)) {
			// table[5] is the length of a two-space string, so each item is offset from the
			// horizontal screen center.
			center.x = Screen.width / table[5] - table[6];
			center.y = Screen.height - table[7];
			if (notNull(left)) {
				left.x = Screen.width / table[5] - table[8];
				left.y = Screen.height - table[7];
			}
			if (notNull(right)) {
				right.x = Screen.width / table[5] + table[9];
				right.y = Screen.height - table[7];
				"".length();
				if ("   ".length() <= -" ".length()) {
					return;
				}
			}
		} else {
			if (notNull(left)) {
				left.x = Screen.width / table[5] - table[10];
				left.y = Screen.height - table[7];
			}
			if (notNull(right)) {
				right.x = Screen.width / table[5] + table[2];
				right.y = Screen.height - table[7];
			}
		}
		// Each init resets the marker flag; callers may set the public field afterwards.
		showMarker = table[11] != 0;
		panelHeight = table[10];
		// Short messages keep the default height; from the threshold on, the height grows with the
		// text, e.g. 5 lines of font height 12 give 60 plus padding.
		if (atLeast(labels.length, table[12])) {
			panelHeight = labels.length * Fonts.regular.getHeight() + table[13];
		}
	}

	public MessageDialog() {
		// On screens no wider than this threshold, the constructor swaps in a different inset.
		if (atMost(Screen.width, table[1])) {
			inset = table[2];
		}
	}

	private static boolean atMost(final int a, final int b) {
		return a <= b;
	}

	private static boolean notNull(final Object o) {
		return o != null;
	}

	public static void cinitclone() {
		initTable();
	}

	/**
	 * Counts framesLeft down each frame; reaching that step value triggers one refresh and stops the
	 * countdown.
	 */
	public final void update() {
		if (positive(framesLeft)) {
			framesLeft -= table[3];
			if (same(framesLeft, table[3])) {
				Screen.refresh();
				framesLeft = table[11];
			}
		}
		// The base update runs every frame, whether or not a countdown is active.
		super.update();
	}

	public final void paint(ScaledGraphics g) {
		int top = Screen.height - panelHeight - table[14];
		PanelRenderer.drawRegion(inset, top, Screen.width - (inset << table[3]), panelHeight, g);
		// Centers the text in the panel, then moves it up 2. E.g. a panel of 100 holding three
		// lines of 20 starts at top + 20 - 2.
		int y = top
				+ (panelHeight - labels.length * Fonts.regular.getHeight())
				/ table[5]
				- table[5];
		if (nonZero(showMarker ? 1 : 0)) {
			// With the marker shown, the text moves down 8 and the marker is drawn just above the
			// first line.
			y += 8;
			Screen.drawMarker(Screen.centerX, y - table[15], g);
		}
		int i = table[11];
		while (less(i, labels.length)) {
			Fonts.regular.drawString(g, labels[i], Screen.centerX, y, table[5]);
			i++;
			y += Fonts.regular.getHeight();
			"".length();
			if ("  ".length() >= (0x74 ^ 0x37 ^ (0xd ^ 0x4a))) {
				return;
			}
		}
		// Base painting comes after the text, so anything it draws lands on top.
		super.paint(g);
	}

	private static boolean atLeast(final int a, final int b) {
		return a >= b;
	}

	public static void clears() {
		// Afterwards constructing an instance or calling init, update or paint throws
		// NullPointerException.
		table = null;
	}
}
