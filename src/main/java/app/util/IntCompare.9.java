package app.util;

public final class IntCompare {

	static {
		Static.regClass(72);
		cinitclone();
	}

	public IntCompare(short short1, short short2, int i, int j, int k, int l) {
		value = 0L;
		first = short1;
		second = EntryLookup.get(short2);
		count = k;
		mask = j;
		offset = k;
		cap = l;
		// Shift by 2 divides by 4, rounding down: k=20, i=8 gives size 3.
		size = k - i >> KEYS[1];
		limit = KEYS[2];
	}

	public IntCompare(short short1, short short2, int i, int j) {
		value = 0L;
		first = short1;
		second = EntryLookup.get(short2);
		offset = i;
		count = i;
		cap = j;
		mask = j;
		small = (byte) KEYS[3];
	}

	public final void setRange(int i, int j) {
		offset = i;
		cap = j;
		// Measured from count and mask, which setRange leaves at their construction-time values.
		size = i - count >> KEYS[1];
		limit = j - mask >> KEYS[1];
		small = (byte) KEYS[1];
	}

	// Fills the constant table: 0, 2, 5, 1
	private static void initKeys() {
		KEYS = new int[4];
		KEYS[0] = ((0x59 ^ 5) & ~(0x40 ^ 0x1c));
		KEYS[1] = "  ".length();
		KEYS[2] = 0x6a ^ 0x6f;
		KEYS[3] = " ".length();
	}

	public static void clears() {
		KEYS = null;
	}

	public static void cinitclone() {
		initKeys();
	}

	private static int KEYS[];
	public long value;
	public int first;
	public Entry second;
	public Attachment third;
	public int count;
	public int offset;
	public int mask;
	public int limit;
	public int cap;
	public int size;
	public byte small;
	/**
	 * Always false while KEYS[0] is 0; after clears(), constructing throws NullPointerException
	 * until cinitclone() runs again.
	 */
	public boolean ready = KEYS[0] != 0;
}
