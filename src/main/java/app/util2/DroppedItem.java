/*
 * Holds a dropped item's position and target spot, with per-axis steps set to a quarter of the
 * remaining distance by a right shift of two. The constructors and setRange all read the static
 * masks table that the static initializer fills; after clears() nulls it, each of them throws
 * NullPointerException.
 */
package app.util2;

import app.Static;
import game.ItemTemplate;

public final class DroppedItem {
	public int id;
	public ItemTemplate template;
	public long offset;
	public byte tag;
	public int x;
	public int stepY;
	public int spotX;
	public boolean ready;
	public int stepX;
	public int spotY;
	public int y;

	public static void cinitclone() {
		initMasks();
	}

	public DroppedItem(short s, short s1, int i, int i1, int i2, int i3) {
		offset = 0L;
		ready = masks[0] != 0;
		id = s;
		template = ItemTemplate.get(s1);
		x = i;
		this.y = i1;
		this.spotX = i2;
		this.spotY = i3;
		stepX = i2 - i >> masks[1];
		stepY = masks[2];
	}

	public final void setRange(int i, int i1) {
		spotX = i;
		spotY = i1;

		// The arithmetic shift rounds toward negative infinity: with x=10 and i=50, stepX is 10,
		// but with x=50 and i=47 it is -1.
		stepX = i - x >> masks[1];

		stepY = i1 - y >> masks[1];

		tag = (byte) masks[1];
	}

	private static int[] masks;

	// Constants: 0 (ready flag), 2 (shift), 5 (initial stepY), 1 (initial tag)
	private static void initMasks() {
		masks = new int[4];
		masks[0] = 0;
		masks[1] = 2;
		masks[2] = 5;
		masks[3] = 1;
	}

	public DroppedItem(short s, short s1, int i, int i1) {
		offset = 0L;
		ready = masks[0] != 0;
		id = s;
		template = ItemTemplate.get(s1);
		// The spot starts equal to the position and stays so until setRange changes it.
		spotX = (this.x = i);
		spotY = (y = i1);
		tag = (byte) masks[3];
	}

	public static void clears() {
		masks = null;
	}

	static {
		Static.regClass(72);

		cinitclone();
	}
}
