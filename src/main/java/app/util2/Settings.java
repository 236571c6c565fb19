package app.util2;

import app.Static;
import app.util.Format;
import app.util.Header;
import app.util.KindTable;

public final class Settings {

	/**
	 * Index into the filter's entries.
	 */
	public int count;

	public boolean enabled;

	public Header layout;

	public Format cursor;

	public KindTable filter;

	static {
		Static.regClass(122);
		cinitclone();
	}

	/**
	 * Returns the value of the filter entry selected by {@link #count}.
	 *
	 * @return Selected entry's value.
	 */
	public final int getCount() {
		// Needs filter and its entries set, and count within 0 to entries.length - 1, else this
		// throws.
		return filter.entries[count].value;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
