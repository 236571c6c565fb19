package game;

import javax.microedition.lcdui.Graphics;

import app.Static;
import app.util2.ScaledGraphics;
import app.util2.Timing;
import b.Overrides;

/**
 * A skill slot: its icon with the cooldown's shade over it, and three values that the auto mod
 * overrides when it enables them (Overrides).
 */
public final class SkillSlot {

	static {
		Static.regClass(27);
		// draw and isCoolingDown also read table, so it must be filled before any slot is used.
		cinitclone();
	}

	public int counter;
	public short mode;
	public int offset;
	/**
	 * Set when the slot is used while it cools down: its shade blinks until the cooldown ends.
	 * Reads table, so it relies on the static block having run init first; after clears(),
	 * constructing an instance throws NullPointerException.
	 */
	public boolean blink = table[0] != 0;
	public int limit;
	public int total;
	private static int[] table;
	public int index;
	public long startTime;
	public Icon icon;
	public BufferEntry[] buffers;
	public int size;
	public int duration;

	public final void draw(
			int x,
			int y,
			ScaledGraphics g) {

		// If the icon image cannot be loaded, Sprites.draw draws nothing and the shade below still
		// shows.
		Sprites
				.draw(
					g,
					icon
							.sprite,
					x, y,
					table[0],
					Graphics.HCENTER
							| Graphics.VCENTER);
			long elapsed;
			// Elapsed time is taken once and reused for the overlay height, so the test and the
			// height agree.
			if (isNegative(compare(elapsed = System.currentTimeMillis() - startTime, duration)))
			{
			g.setColor(table[1]);

				// blink with a lighter colour while set
				if(isNonZero(blink ? 1 : 0) && isGreater(Timing.cycle % table[2], table[3])){
					g.setColor(table[4]);
				}

					// overlay shrinks as the elapsed time approaches the duration
					int shade = (int)(elapsed * 18L / duration);

					// Long arithmetic keeps elapsed * 18 from overflowing int; with duration 1000 and
					// 500 ms elapsed, shade is 9, so the rectangle starts 9 lower and is 9 shorter.
					g.fillRect(x - table[5], y - table[5] + shade, table[6], table[6] - shade);
					// Returning here keeps blink set until a draw that runs after the cooldown has
					// ended.
					return;
					}
			// Reached only once the duration has fully elapsed.
			this.blink = (table[0] != 0);
	}

	/**
	 * Callers read the limit through this, so an enabled override applies.
	 */
	public final int getLimit() {
		// An enabled override always wins over the instance field.
		if (isNonZero(Overrides
				.limitEnabled ? 1 : 0)) {
			return Overrides
					.limit;
		}
		return limit;
	}

	/**
	 * Same override rule as getLimit, for total.
	 */
	public final int getTotal() {
		if(isNonZero(Overrides
				.totalEnabled ? 1 : 0)){
				return Overrides
						.total;
			}

			return total;
	}

	/**
	 * Takes its own clock reading, separate from the one draw uses.
	 */
	public final boolean isCoolingDown() {
		if (isNegative(compareValues
										(System.currentTimeMillis() - startTime, duration))) {
				return table[7] != 0;
			}
			return table[0] != 0;
	}

	/**
	 * Same override rule as getLimit, for counter.
	 */
	public final int getCounter() {
		if (isNonZero(Overrides
				.counterEnabled ? 1 : 0)){
			return Overrides
					.counter;
		}
		return counter;
	}
	private static void init() {
		table = new int[8];
		table[0] = (0x91^0xc5^(0xb1^0xbf)) & (0xe^0x3b^(0xaa^0xc5)^-" ".length());
		table[1] = ~0x4040&0x337373;
		table[2] = 0x5a^0x5c;
		table[3] = "  ".length();
		table[4] = ~0x2801&0x446c45;
		table[5] = 96+126-99+68^169+132-256+137;
		table[6] = 162+105-259+180^153+6-72+87;
		table[7] = " ".length();
	}

	public static void cinitclone() {
		init();
	}

	/**
	 * Only the sign of the result is used.
	 */
	private static int compare(long l, long l1) {
		return l<l1?-1:l==l1?0:1;
	}

	private static int compareValues(long l, long l1) {
		return l<l1?-1:l==l1?0:1;
	}

	private static boolean isNegative(int i) {
		return i<0;
	}

	private static boolean isGreater(int i, int i1) {
		return i>i1;
	}

	private static boolean isNonZero(int i) {
		return i!=0;
	}

/**
 * After this, draw and isCoolingDown throw NullPointerException until cinitclone runs again.
 */
public static void clears(){
	table = null;
}
}
