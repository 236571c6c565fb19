/*
 * Holds a record of short, byte, string and flag fields and checks its first byte field against
 * inclusive ranges kept in a shared static table. The static initializer fills the table through
 * cinitclone and initValues when the class loads. Both checks map in-range and out-of-range to two
 * stored result entries. After clears, either check throws NullPointerException until cinitclone
 * runs again.
 */
package util;

import app.Static;

public final class RangeLimits {
	public short shortValue1;
	public short shortValue2;
	public short shortValue3;
	public byte byteValue1;
	public byte byteValue2;
	public byte byteValue3;
	public boolean enabled;
	
	public String name1;
	public String name2;
	
	static{
		Static.regClass(31);
		cinitclone();
	}
	
	/**
	 * Tests 0 <= byteValue1 <= thresholds[0], both ends inclusive; byteValue1 = -1 fails the first
	 * test and yields thresholds[2] != 0.
	 */
	public final boolean checkFirst(){
		if(isNonNegative(byteValue1) && isAtMost(byteValue1, thresholds[0])) return thresholds[1] != 0;
		return thresholds[2] != 0;
	}
	
	public final boolean checkSecond(){
		// If entry 3 exceeds entry 4, no value fits and the outside result is returned.
		if(isAtLeast(byteValue1, thresholds[3]) && isAtMost(byteValue1, thresholds[4])) return thresholds[1] != 0;
		return thresholds[2] != 0;
	}
	
	private static boolean isNonNegative(final int num){
		return num >= 0;
	}
	
	private static boolean isAtLeast(final int num, final int atLeast){
		return num >= atLeast;
	}
	
	private static boolean isAtMost(final int num, final int atMost){
		return num <= atMost;
	}
	
	public static void cinitclone(){
		initValues();
	}
	
	public RangeLimits(final short shortValue1, final byte byteValue1, final byte byteValue2, final String name1, final String name2, final byte byteValue3, final short shortValue2, final short shortValue3, final boolean enabled){
		super();
		this.shortValue1 = shortValue1;
		this.byteValue1 = byteValue1;
		this.byteValue2 = byteValue2;
		this.name1 = name1;
		this.name2 = name2;
		this.byteValue3 = byteValue3;
		this.shortValue2 = shortValue2;
		this.shortValue3 = shortValue3;
		this.enabled = enabled;
	}
	
	// 0: upper bound for checkFirst; 1 and 2: results for inside and outside the range; 3 and 4: bounds for checkSecond
	private static int[] thresholds;
	private static void initValues(){
		// Allocating a new array lets cinitclone rebuild the table after clears.
		thresholds = new int[5];
		
		thresholds[0] = 0xb5 ^ 0xba;
		thresholds[3] = 0xf9 ^ 0xb4 ^ (0x1b ^ 0x41);
		thresholds[4] = 0x1b ^ 2;
		thresholds[1] = " ".length();
		thresholds[2] = (0x1c ^ 0x35) & ~(0x1d ^ 0x34);
	}
	
	public static void clears(){
		thresholds = null;
	}
}
