package util;

public final class IntCompare implements Styleable {

	// Applies the current style and remembers it as the last applied one.
	public static void applyStyle(final String s, final Element primary, final Element secondary) {
		Styles.current.apply(s, primary, null, secondary);
		// Recorded only after apply returns normally, so if apply throws, lastApplied keeps the
		// previous style.
		Styles.lastApplied = Styles.current;
	}

	/**
	 * Pause for a set amount of time.
	 * 
	 * @param millis Time in milliseconds
	 */
	public static void pause(final long millis) {
		try {
			// A negative value makes sleep throw IllegalArgumentException. If interrupted, the
			// pause ends early and the method returns without throwing.
			Thread.sleep(millis);
		} catch (final InterruptedException e) {
			"".length();
		}
	}

	@SuppressWarnings("unused")
	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	@SuppressWarnings("unused")
	private static boolean isNonZero(final int i) {
		return i != 0;
	}

	public static void setUpBlackBackground() {
		prepare();
		IntCompare.blackBgStyle = new IntCompare();
		IntCompare.blackBgCode = (byte) Settings.get("blackBG");
	}

	/**
	 * @return true if they're equal
	 */
	@SuppressWarnings("unused")
	private static boolean isEqual(final int a, final int b) {
		return a == b;
	}

	/**
	 * @param left One long
	 * @param right Another long
	 * @return 1 if left is greater than right, 0 if they're equal, and -1 if left is lower
	 */
	@SuppressWarnings("unused")
	private static int compare(final long left, final long right) {
		// Compares instead of subtracting, so extreme values cannot overflow: Long.MIN_VALUE
		// against 1 gives -1.
		return left < right ? -1 : left == right ? 0 : 1;
	}

	/**
	 * @param i int to check
	 * @return if i is greater than 0
	 */
	@SuppressWarnings("unused")
	private static boolean isPositive(final int i) {
		return i > 0;
	}
}
