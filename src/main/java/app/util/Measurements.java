/*
 * Groups a width, header, format, kind table and degraded flag; getValue reads the table entry
 * that width indexes.
 */
package app.util;

import app.Static;

//measurements
public final class Measurements {
	public int width;
	public Header header;
	public Format format;
	public KindTable table;
	public boolean degraded;
	
	static {
		Static.regClass(122);
		cinitclone();
	}
	public final int getValue() {
		// Throws if table is null or width lies outside the entries array.
		return table.entries[width].value;
	}
	
	public static void cinitclone() {}
	
	public static void clears() {}
}
