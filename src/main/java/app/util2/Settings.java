package app.util2;

import app.Static;
import app.util.Format;
import app.util.Header;
import app.util.KindTable;

/** An index into the entries of a table (filter), and the value it selects. */
public final class Settings {

	/**
	 * Index into the filter's entries.
	 */
	public int index;

	public boolean enabled;

	public Header layout;

	public Format cursor;

	public KindTable filter;

	static {
		Static.regClass(122);
		cinitclone();
	}

	/**
	 * Returns the value of the filter entry selected by {@link #index}.
	 *
	 * @return Selected entry's value.
	 */
	public final int entryValue() {
		// Needs filter and its entries set, and index within 0 to entries.length - 1, else this
		// throws.
		return filter.entries[index].value;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
