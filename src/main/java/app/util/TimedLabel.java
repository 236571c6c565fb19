/*
 * Holds one label with an optional icon and a countdown, and draws it with a one-pixel shadow
 * under the text. The constructor fixes an expiry time. In mode 1, refresh sets active once that
 * time passes, and paint draws the text alone when iconFlag is -1 or beside a cached icon
 * otherwise. Icons are shared through IconRegistry.entries, keyed by the icon id as text, and a
 * missing icon is requested from IconLoader again after a minute. Every method reads the static
 * offsets table, which the static initializer fills and clears empties.
 */
package app.util;

import app.IconLoader;
import app.IconRegistry;
import app.ImageFactory;
import app.Static;
import app.util2.Fonts;
import app.util2.ImageHolder;
import app.util2.Resources;
import app.util2.ScaledGraphics;

/** A timed label over the scene, as app.TimedStore draws it: a text, an icon, a countdown. */
public final class TimedLabel {
	public TimedLabel(short icon, short flag, long ttlSeconds, String text, byte mode) {
		expiresAt = System.currentTimeMillis() + ttlSeconds * 1000L;
		this.text = text;
		iconId = icon;
		iconFlag = flag;
		this.mode = mode;
		// In mode 0, expiresAt keeps the raw ttlSeconds rather than a clock time; the mode 0
		// branch of paint never reads it.
		if (isZero(this.mode))
			expiresAt = ttlSeconds;
	}

	public String text;
	public short iconId;
	public short iconFlag;
	public boolean active;
	long expiresAt;
	private byte mode;
	private static int[] offsets;

	// In mode 1 the entry becomes active once its expiry time has passed.
	public final void refresh() {
		// compareLong2 becomes non-negative once now >= expiresAt, so the label turns active at
		// the expiry millisecond and stays active afterwards; other modes are never changed here.
		if (isEqual(mode, offsets[1]) && isNonNegative(compareLong2(System.currentTimeMillis() - expiresAt, 0L))) {
			active = offsets[1] != 0;
		}
	}

	public final void paint(ScaledGraphics g, int x, int y) {
		if (isEqual(iconFlag, offsets[0])) {
			// No icon: draw the text only, with a shadow.
			if (isNotEqual(mode, offsets[1])) {
				Fonts.shadowFont.drawString(g, text, x + offsets[1], y + offsets[1], offsets[1]);
				Fonts.textFont.drawString(g, text, x, y, offsets[1]);
				return;
			}
			int remaining;
			// Integer division truncates, so 1999 ms left gives 1 second; under 1000 ms gives 0,
			// and then nothing is drawn.
			if (isPositive(remaining = (int) ((expiresAt - System.currentTimeMillis()) / 1000L))) {
				Fonts.shadowFont.drawString(g, text + " : " + describe(remaining), x - offsets[2], y + offsets[1],
						offsets[1]);
				Fonts.textFont.drawString(g, text + " : " + describe(remaining), x - offsets[3], y, offsets[1]);
				return;
			}
			return;
		}
		ImageHolder entry;
		// The holder is put in the registry before its image loads, so a failed load leaves a
		// holder with a null image and a timestamp that the else branch later checks.
		if (isNull(entry = (ImageHolder) IconRegistry.entries.get(String.valueOf(iconId)))) {
			entry = new ImageHolder();
			IconRegistry.entries.put(String.valueOf(iconId), entry);
			entry.image = ImageFactory.createImage(Resources.lookup(String.valueOf(iconId)));
			if (isNull(entry.image)) {
				entry.timestamp = System.currentTimeMillis();
				IconLoader.getInstance().requestIcon(iconId);
			}
		} else if (isNull(entry.image)
				&& isPositive(compareLong(System.currentTimeMillis() - entry.timestamp, 60000L))) {
			// Ask for a missing icon again at most once a minute.
			entry.timestamp = System.currentTimeMillis();
			IconLoader.getInstance().requestIcon(iconId);
		}
		if (isNotNull(entry) && isNotNull(entry.image)) {
			if (isZero(mode)) {
				int labelWidth = Fonts.shadowFont.stringWidth(text + " : ");
				// The icon sits left of the label by twice its unscaled width and is lowered by a
				// quarter of its scaled height; a 16-wide icon with a 40-wide label at x=200
				// starts at 200-40-32=128.
				g.drawImage(entry.image, x - labelWidth - (entry.image.getWidth() << offsets[1]),
						y + ScaledGraphics.getScaledHeight(entry.image) / offsets[3], offsets[4]);
				Fonts.shadowFont.drawString(g, text,
						x - labelWidth - (entry.image.getWidth() << offsets[1]) + offsets[1]
								+ ScaledGraphics.getScaledWidth(entry.image),
						y + offsets[1] + ScaledGraphics.getScaledHeight(entry.image) / offsets[3], offsets[4]);
				Fonts.textFont.drawString(g, text,
						x - labelWidth - (entry.image.getWidth() << offsets[1]) + ScaledGraphics.getScaledWidth(entry.image),
						y + ScaledGraphics.getScaledHeight(entry.image) / offsets[3], offsets[4]);
				return;
			}
			// Modes other than 0 and 1 draw nothing once the icon has loaded.
			if (isEqual(mode, offsets[1])) {
				// Unlike the text-only branch, this one draws even when the remaining count is
				// zero or negative.
				int remaining = (int) ((expiresAt - System.currentTimeMillis()) / 1000L);
				int labelWidth = Fonts.shadowFont.stringWidth(describe(remaining) + ":");
				g.drawImage(entry.image, x - labelWidth - (entry.image.getWidth() << offsets[1]),
						y + ScaledGraphics.getScaledHeight(entry.image) / offsets[3], offsets[4]);
				Fonts.shadowFont.drawString(g, " : " + describe(remaining),
						x - labelWidth - (entry.image.getWidth() << offsets[1]) + offsets[1]
								+ ScaledGraphics.getScaledWidth(entry.image),
						y + offsets[1] + ScaledGraphics.getScaledHeight(entry.image) / offsets[3], offsets[4]);
				Fonts.textFont.drawString(g, " : " + describe(remaining),
						x - labelWidth - (entry.image.getWidth() << offsets[1]) + ScaledGraphics.getScaledWidth(entry.image),
						y + ScaledGraphics.getScaledHeight(entry.image) / offsets[3], offsets[4]);
			}
		}
	}

	public static void cinitclone() {
		initTables();
	}

	/**
	 * After this, refresh, paint and describe need cinitclone to run again before use.
	 */
	public static void clears() {
		offsets = null;
	}

	static {
		Static.regClass(107);
		cinitclone();
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	/**
	 * Returns -1, 0 or 1; the icon retry acts only on a positive result, so a gap of exactly 60000
	 * ms still waits.
	 */
	private static int compareLong(long a, long b) {
		return (a < b) ? -1 : (a == b) ? 0 : 1;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	// Formats a number of seconds as hours:minutes, minutes:seconds or plain seconds.
	private static String describe(int val) {
		// 3725 gives seconds 5, minutes 2 and hours 1, returned as "1:2"; 125 gives "2:5". Parts
		// are not zero-padded, so 65 gives "1:5".
		int seconds = val % offsets[5], minutes = (val /= offsets[5]) % offsets[5], hours = val / offsets[5];
		if (isPositive(hours)) {
			return "" + hours + ":" + minutes;
		} else if (isPositive(minutes)) {
			return "" + minutes + ":" + seconds;
		} else if (isNegative(seconds)) {
			// A negative value under one minute, such as -5, comes out as "0:-5".
			return "" + "0:" + seconds;
		}
		return "" + seconds;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static int compareLong2(long a, long b) {
		return (a < b) ? -1 : (a == b) ? 0 : 1;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	// Shared constants: -1, 1, two text offsets (5 and 4), anchor 0 and 60 seconds per minute.
	private static void initTables() {
		// Indexes 1, 3 and 5 also serve as shift, divisor and time base, so changing them moves
		// the icons and alters describe.
		offsets = new int[6];
		offsets[0] = -1;
		offsets[1] = 1;
		offsets[2] = 5;
		offsets[3] = 4;
		offsets[4] = 0;
		offsets[5] = 60;
	}
}
