/*
 * Holds text, count and label fields with no logic, and registers as class 141 on load.
 */
package b;

import app.Static;

public final class Labels {
	public String text;
	public int count;
	public String label;

	public static void cinitclone() {
	}

	public static void clears() {
		return;
	}
	static {

		Static.regClass(141);
		cinitclone();
	}
}
