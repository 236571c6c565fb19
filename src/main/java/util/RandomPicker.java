package util;

// Members used here, declared in other parts:
//   random, table, values, pickIndex, isValid, isAtLeast, within
public final class RandomPicker {

	public static int randomInt(int bound) {
		return random.nextInt(bound);
	}

	/*
	 * the index falls into one of four ranges bounded by the table; each range
	 * reads the shared values forwards or mirrored, and the last two negated
	 */
	public static final int pick(int count) {
		int index;
		// pickIndex always runs because it is the first operand, and every later range check
		// reuses this index.
		if (isValid(index = pickIndex(count)) && within(index, table[2])) {
			return values[index];
		}
		if (isAtLeast(index, table[2]) && within(index, table[5])) {
			// Mirrored, so a larger index reads an earlier slot of values.
			return values[table[5] - index];
		}
		if (isAtLeast(index, table[5]) && within(index, table[6])) {
			return -values[index - table[5]];
		}
		return -values[table[7] - index];
	}
}
