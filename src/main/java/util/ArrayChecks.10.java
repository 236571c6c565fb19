package util;

public final class ArrayChecks {
	/**
	 * The recomputed offset is value * multiplier minus an offset, e.g. 10 * 3 - 5 = 25; int
	 * overflow wraps silently.
	 */
	public final void adjust(final int value, final int multiplier, final int first, final int second, final int thirdOffset, final int fourthOffset, final boolean enabled, final int width) {
		modulus = first;
		divisor = second;
		scale = multiplier;
		third = thirdOffset;
		fourth = fourthOffset;
		flag = enabled;
		viewportWidth = width;
		// Only one of the two offsets is recomputed, depending on the flag
		if (checkFlag(enabled ? 0x1 : 0x0)) offsetA = value * multiplier - fourthOffset;
		else offsetB = value * multiplier - thirdOffset;
		// Both offsets are checked whatever the flag is, after recomputation, so a new offset can
		// still become values[2].
		if (isReady(offsetA)) offsetA = values[0x2];
		if (isReady(offsetB)) offsetB = values[0x2];
	}
	private static boolean isGreater(final int value, final int threshold) {
		return value > threshold;
	}
}
