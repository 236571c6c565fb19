/*
 * Maps a type code to an array size and allocates the item table; the sizes come from a static
 * slot table that is filled when the class loads.
 */
package b;

import app.Static;
import app.util.CodedEntry;

public final class KindTable {
	public CodedEntry[] items;
private static int[] slots;
	// Allocates the item table with a size chosen by the given type.
	public KindTable(int type) {
		// Types 0 to 3 each select one size (type 3 reuses slots[3], which is 2); any other type
		// leaves items null.
		if (isMatch(type))
			items =  new CodedEntry[slots[0]];
		if (isMatch(type, slots[1]))
			items =  new CodedEntry[slots[2]];
		if (isMatch(type, slots[3]))
			items =  new CodedEntry[slots[4]];
		if (isMatch(type, slots[5]))
			items =  new CodedEntry[slots[3]];
		return;
	}
	private static boolean isMatch(int a) {
		return a == 0;
	}
	private static boolean isMatch(int a, int b) {
		return a == b;
	}
	private static void initSlots() {
		slots = new int[6];
		slots[0] = 0 ^ 0x3d ^ (0x79 ^ 0x4c);
		slots[1] = " ".length();
		slots[2] = 0x1a ^ 8;
		slots[3] = "  ".length();
		slots[4] = 0xb3 ^ 0xb9;
		slots[5] = "   ".length();
	}
	public static void cinitclone() {
		initSlots();
	}
	public static void clears() {
		// After this, every constructor call throws NullPointerException.
		slots = null;
		return;
	}
	static {  
		Static.regClass(75);
		cinitclone();
	}
}
