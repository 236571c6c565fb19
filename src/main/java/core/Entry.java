/*
 * Holds one record of named values and its creation time; the int fields default to -1, read from
 * a static array that the class's static block fills after calling Static.regClass.
 */
package core;

import app.Static;
import app.util2.Detail;

public final class Entry {
	private static int[] minusOne;

static{
      Static.regClass(100);
cinitclone();
}

	private static void initStatic(){
		minusOne = new int[1];

		// The string has one character, so this stores -1.
		minusOne[0] = -" ".length();
	}

	public String					name	= "";
	public short					first;
	public short					second;
	/**
	 * Field initializers read minusOne, so constructing an Entry after clears() throws
	 * NullPointerException.
	 */
	public int						head	= minusOne[0];
	public String					label	= "";
	public Detail				helper	= new Detail();
	public int						extra	= minusOne[0];
	public int						tail	= minusOne[0];
	public long						startTime;
	public byte						kind;

	public Entry(String name, byte b, short first, short second, int head, String label,
			Detail helper, int extra, int tail) {
		this.name = name;
		this.first = first;
		this.second = second;
		this.head = head;
		this.label = label;
		this.helper = helper;
		this.extra = extra;
		this.tail = tail;
		// Epoch milliseconds at construction.
		startTime = System.currentTimeMillis();
		kind = b;
	}
	
	public static void cinitclone(){initStatic();}
	
	public static void clears(){
	minusOne=null;
	
	}
	
}
