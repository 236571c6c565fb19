/*
 * Defines a final ArrayLookup class with many state fields; the only logic is an instance
 * initializer that builds the cache Table from Registry.marker and the first key.
 */
package app;

import javax.microedition.lcdui.Image;

public final class TableCache implements ArrayLookup {

	/**
	 * Static, so every instance shares this array and reads the same first element.
	 */
	private static int[] keys;
	private int[] values;
	private int lastIndex;
	private Table cache;
	private Table table;
	private Table spare;
	private static int seed;
	private static int limit;
	private static int salt;
	private static int hash;
	private int index;
	private boolean dirty;
	private int offset;
	boolean ready;
	private boolean enabled;
	private static Image icon;
	public int pos;
	private int size;
	private Node node;
	private int total;
	private int extra;
	public byte mode;
	private int count;
	private int step;
	private int length;

	{
		// Runs before any constructor body, so keys must already hold at least one element
		// whenever an instance is created.
		cache = new Table(Registry.marker, keys[0]);
	}
}
