/*
 * Plain holder of three ints; loading it calls Static.regClass and an empty hook.
 */
import app.Static;
public final class Triple {
	public int index;

	public int offset;

	public int limit;

	static {
		Static.regClass(146);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
