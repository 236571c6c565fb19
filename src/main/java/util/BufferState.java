/*
 * Keeps bookkeeping fields for one buffer. The initial buffer length and the enabled flag come
 * from a static two-entry table that is filled when the class initializes.
 */
package util;

import app.Static;

public final class BufferState
{
	private int head;
	private int tail;
	private boolean ready;
	/**
	 * Sized from initTable[0] at construction, which works because the class's static block has
	 * already run cinitclone; a null table would throw here.
	 */
	private int[] buffer=new int[initTable[0]];
	private int count;
	private int start;
	private int end;
	private int position;
	public int capacity;
	private boolean dirty;
	private int mark;
	private int limit;
	/**
	 * Any nonzero second table entry sets this true; zero leaves it false.
	 */
	private boolean enabled=initTable[1] != 0;
	public int index;
	private int cursor;
	private int step;
	private static int[] initTable;
	private int base;
	public int size;
	public int offset;
	public int length;
	private int total;
	public int width;
	private int stride;
	public int height;
	public static BufferState instance;

	static {
		Static.regClass(81);
		cinitclone();
	}

	// No file of the tree holds this table's values: two plain zeros, an empty buffer and
	// enabled false.
	public static void cinitclone() {
		// Calling this again swaps in a fresh zeroed table, which only later instances read.
		initTable = new int[2];
	}

	private static boolean isNotEqual(int a,int b) { return a != b; }

	private static boolean isLess(int a,int b) { return a < b; }

	private static boolean isPositive(int value) { return value > 0; }
}
