package app.util2;

import app.Static;
import game.ItemTemplate;

public final class DroppedItem {
	public int first;
	public ItemTemplate buffer;
	public long offset;
	public byte tag;
	public int second;
	public int third;
	public int fourth;
	public boolean ready;
	public int fifth;
	public int sixth;
	public int seventh;

	public static void cinitclone() {
		initMasks();
	}

	public DroppedItem(short s, short s1, int i, int i1, int i2, int i3) {
		offset = 0L;
		// masks[0] is 0, so ready starts false.
		ready = masks[0] != 0;
		first = s;
		buffer = ItemTemplate.get(s1);
		second = i;
		this.seventh = i1;
		this.fourth = i2;
		this.sixth = i3;
		// Subtraction binds tighter than the shift, so this is (i2 - i) >> 2: i2 = 20, i = 4 gives
		// 4, and negative differences round down.
		fifth = i2 - i >> masks[1];
		third = masks[2];
	}

	public final void setRange(int i, int i1) {
		fourth = i;
		sixth = i1;

		fifth = i - second >> masks[1];

		third = i1 - seventh >> masks[1];

		tag = (byte) masks[1];
	}

	private static int[] masks;

	// Constants: 0 (ready flag), 2 (shift), 5 (initial third), 1 (initial tag)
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
		first = s;
		buffer = ItemTemplate.get(s1);
		fourth = (this.second = i);
		sixth = (seventh = i1);
		tag = (byte) masks[3];
	}

	public static void clears() {
		// After this, both constructors throw NullPointerException until initMasks runs again.
		masks = null;
	}

	static {
		Static.regClass(72);

		cinitclone();
	}
}
