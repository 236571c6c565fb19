/*
 * Holds three public int counts and no logic; loading the class calls Static.regClass with 146,
 * then the empty cinitclone.
 */
package app.util2;

import app.Static;

public final class Counters {

	public int hits;
	public int misses;
	public int total;

	static {
		Static.regClass(146);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
