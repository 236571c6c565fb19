package app.util;

import app.Static;

public final class CipherTables
{
	/**
	 * Read at each construction, after the static block runs; keyTableB must hold at least one
	 * entry.
	 */
	public int baseKey = CipherTables.keyTableB[0];
	private int count;
	private static int[] keyTableA;
	private static int[] keyTableB;
	private static int[] keyTableC;
	private int length;
	private static byte[] byteTable;
	private int mask;
	public int state;
	private int offset;
	private int pos;
	public int index;
	private CipherHelper helper;
	private int cursor;
	private CipherBuffer buffer = null;

	// Registers the class and builds the static tables.
	static {
		Static.regClass(127);
		cinitclone();
	}

	/** The key table a new instance reads its base key from: one entry, 0. */
	public static void cinitclone() {
		keyTableB = new int[1];
	}
}
