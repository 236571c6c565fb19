/*
 * Holds three public int tallies, and on class load passes 146 to Static.regClass.
 */
package app.util;

import app.Static;

//counts
public final class Counts {
	public int messages, connections, calls;
	
	static {
		Static.regClass(146);
		cinitclone();
	}
	public static void cinitclone() {}
	
	public static void clears() {}
}
