/*
 * Holds one comparison rule's settings and tests whether its low byte falls in either of two
 * ranges, using a shared static table that is filled when the class loads.
 */
package b;

import app.Static;

public final class CompareRule
{
	/**
	 * Shared by all instances: indices 0, 3 and 4 are range bounds, and 1 and 2 are the two
	 * possible results.
	 */
	private static int[] limits;
	public String title;
	public byte high;
	public byte low;
	public short weightHigh;
	public boolean enabled;
	public String name;
	public byte kind;
	public short weightLow;
	public short code;

	public CompareRule(short code, byte low, byte high, String name, String title, byte kind, short weightLow, short weightHigh, boolean enabled)
	{
		this.code = code;
		this.low = low;
		this.high = high;
		this.name = name;
		this.title = title;
		this.kind = kind;
		this.weightLow = weightLow;
		this.weightHigh = weightHigh;
		this.enabled = enabled;
	}

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	private static boolean isAtMost(int left, int right) {
		return left <= right;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	public final boolean isFirstRange()
	{
		// A negative low fails the first test; the outcome selects limits[1] or limits[2] rather
		// than returning true directly.
		return (isNonNegative(this.low)) && (isAtMost(this.low, limits[0])) ? limits[1] != 0 : limits[2] != 0;
	}

	public static void cinitclone() {
		initLimits();
	}

	public final boolean isSecondRange()
	{
		return (isAtLeast(this.low, limits[3])) && (isAtMost(this.low, limits[4])) ? limits[1] != 0 : limits[2] != 0;
	}


	private static void initLimits()
	{
		limits = new int[5];
		limits[0] = 186 ^ 181;

		limits[1] = " ".length();

		limits[2] = (28 ^ 53) & ~(29 ^ 52);

		limits[3] = 249 ^ 180 ^ (27 ^ 65);

		limits[4] = 27 ^ 2;

	}

	public static void clears() {
		// After this, both range checks throw NullPointerException until cinitclone refills the
		// table.
		limits = null;
	}

  static {
    Static.regClass(31);
// Fills the table at class load, before any instance can run a range check.
cinitclone();
  }
}
