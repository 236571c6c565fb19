/*
 * Mutable result record holding a helper, text that starts empty, and three ints; loading the
 * class registers it.
 */
package c;

import app.Static;
import app.util.Guard;

public final class ResultHolder {

	static {
		Static.regClass(177);
		cinitclone();
	}


	public static void clears() {
	}
	public static void cinitclone() {
	}



	public Guard helper;


	public String text = "";

	public int count;
	public int index;
	public int limit;
}
