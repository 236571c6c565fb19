/*
 * Pairs a label string with an index and a source; the one-argument constructor takes its index
 * from a static key array that the static initializer fills, and that clears empties.
 */
package app.util;

import app.Static;

public final class IndexedLabel
{
	public String label;
	public int    index;
	Source source;
	private static int[] key;


	static
	{
		Static.regClass(46);
		cinitclone();
	}


	public IndexedLabel(String s)
	{
		source = Source.DEFAULT;
		label = s;
		// The index comes from the shared key array, so cinitclone must have run since the last
		// clears call.
		index = key[0];
	}


	public IndexedLabel(String s,
	                  Source src,
	                  int i)
	{
		source = src;
		label = s;
		index = i;
	}


	// for filling the default index
	private static void initKey()
	{
		key = new int[1];
		key[0] = 0x13 ^ 7;
	}


	public static void cinitclone()
	{
		initKey();
	}


	public static void clears()
	{
		// Until cinitclone runs again, the one-argument constructor has no default index to read.
		key = null;
	}
}
