/*
 * Builds a nine-slot integer table at class load, then one shared instance whose public fields
 * copy its slots in a fixed, non-sequential order; clears drops both.
 */
package app.util;

import app.Static;

/**
 * Singleton holding a fixed set of integer values that are computed when the class loads.
 */

final public class ConstantValues {
	
	public int first;
	public int second;
	public int fourth;
	public int fifth;
	public int sixth;
	public int seventh;
	public int ninth;
	public int tenth;
	public int eleventh;
	
	private static int[] table;
	
	private static ConstantValues instance;

	public static ConstantValues getInstance() {
		return instance;
	}
	
	/**
	 * Reads the static table directly, so it must run after initTable; while table is null it
	 * throws NullPointerException.
	 */
	public ConstantValues(){
		second = table[0];
		seventh = table[1];
		fifth = table[2];
		first = table[3];
		fourth = table[4];
		eleventh = table[5];
		tenth = table[6];
		sixth = table[7];
		ninth = table[8];
	}
	
	private static void initTable(){
		table = new int[9];
		table[0] = (33 + 32 - -128 + 61 ^ 52 + 26 - -45 + 58) & (19 + 17 - -47 + 56 ^ 13 + 54 - -111 + 14 ^ -" ".length());
		table[1] = ('\u001c' ^'\u0011');
		table[2] = ('\u00b9' ^'\u00bf');
		table[3] = ('\u0073' ^ '\u007b')^ ('\u00af' ^ '\u00a3');
		table[4] = 27 + 58 - -36 + 47 ^ 107 + 66 - 33 + 23;
		table[5] = "  ".length();
		table[6] = ('\u00fb' ^ '\u008e')^ ('\u00fc' ^ '\u008e');
		table[7] = ('\u0021' ^'\u0029');
		table[8] = ('\u00ca' ^ '\u0092')^ ('\u001e' ^ '\u0049');
	}
	/**
	 * The table is filled first because the constructor reads from it.
	 */
	public static void cinitclone(){
		initTable();
		instance = new ConstantValues();
	}
	/**
	 * After this, getInstance returns null until cinitclone runs again.
	 */
	public static void clears(){
		instance = null;
		
		table = null;
	}
	static{
		Static.regClass(101);
		cinitclone();
	}
}
