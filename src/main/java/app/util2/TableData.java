/*
 * Holds five public arrays, two of shorts and three of bytes, which nothing in this class sets;
 * loading the class registers it with Static.
 */
package app.util2;

import app.Static;

public final class TableData {
	public short [] firstShorts;
	public byte [] firstBytes;
	public byte [] secondBytes;
	public byte [] thirdBytes;
	public short [] secondShorts;

	static {
		Static.regClass(60);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
