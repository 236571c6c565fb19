/*
 * Builds a static table of 42 int constants, then derives a byte array and two int arrays from it,
 * with every size and slot index read from table entries. The static initializer first calls
 * Static.regClass and then cinitclone, which rebuilds the table before indexing into it. Each
 * instance's values array is sized from data[0], so creating an instance needs the table to be
 * present. clears drops the table, and cinitclone builds it again.
 */
package util;

import app.Static;

public final class FrameTables {

	/**
	 * Runs on every construction, not once for the class. With data[0] at 3, each instance gets a
	 * fresh three-element array of zeros. After clears has run, this read throws
	 * NullPointerException.
	 */
	public int[] values = new int[data[0]];

	/**
	 * Shared by every method. It is null until initTable runs, and null again after clears.
	 */
	private static int[] data;

	// Fills the constant table that the rest of the class indexes into.
	private static void initTable() {
		// Each call allocates a new array and replaces any earlier table rather than updating it
		// in place.
		data = new int[42];
		// The length of a three-space string, so 3. Entries 3 and 4 give 1 and 2 the same way.
		data[0] = new String("   ").length();
		data[1] = (78 + 132 - 159 + 139 ^ 131 + 78 - 203 + 161);
		data[2] = (3 ^ 'F') & (~('E' ^ 0));
		data[3] = new String(" ").length();
		data[4] = new String("  ").length();
		data[5] = ((26 ^ 30));
		data[6] = ((189 ^ 160) ^ (145 ^ 137));
		data[7] = (115 + 43 - 134 + 122 ^ 146 + 131 - 147 + 18);
		data[8] = ((125 ^ 122));
		data[9] = (24 + 109 - 48 + 44 ^ 74 + 106 - 144 + 101);
		data[10] = ((164 ^ 173));
		data[11] = ((14 ^ 61) ^ (191 ^ 134));
		data[12] = (38 + 146 - 143 + 136 ^ 121 + 107 - 189 + 147);
		data[13] = (55 + 51 - -49 + 19 ^ 161 + 91 - 145 + 55);
		data[14] = (173 + 36 - 158 + 149 ^ 24 + 123 - 59 + 109);
		data[15] = ((50 ^ 114) ^ (225 ^ 175));
		data[16] = ((67 ^ 76));
		data[17] = ((147 ^ 131));
		data[18] = ((19 ^ 41) ^ (63 ^ 20));
		data[19] = ((73 ^ 91));
		data[20] = ((145 ^ 130));
		data[21] = ((120 ^ 89) ^ (175 ^ 154));
		data[22] = ((28 ^ 9));
		data[23] = ((80 ^ 70));
		data[24] = ((113 ^ 102));
		data[25] = (109 + 51 - 106 + 91 ^ 4 + 78 - 6 + 61);
		data[26] = ((97 ^ 68));
		data[27] = ((165 ^ 128) ^ (21 ^ 4));
		data[28] = ((23 ^ 92));
		data[29] = ((65 ^ 40));
		data[30] = ((((82 ^ 59) + (218 ^ 184) - (80 + 2 - 2 + 60)) + (53 ^ 117)));
		data[31] = (29 + 46 - -26 + 41);
		data[32] = (((((16 ^ 104) + (201 ^ 166) - (61 + 29 - 39 + 109))) + (63 ^ 97)));
		data[33] = (128 + 74 - 137 + 130);
		data[34] = (100 + 161 - 128 + 84);
		data[35] = (((47 + 148 - 172 + 133) + (89 + 161 - 220 + 142) - (~24592 & 24895))
				+ (28 + 124 - 130 + 185));
		data[36] = (((((71 ^ 115) + (104 ^ 103)) - " ".length()) + (22 + 93 - 68 + 142)));
		data[37] = (-(~132 & 31429) & (~32 & 31613));
		data[38] = (~30796 & 31103);
		data[39] = (-(~2306 & 23359) & (~8193 & 29567));
		data[40] = (-(~1284 & 15783) & (~512 & 15355));
		data[41] = (~13317 & 13687);
	}

	/**
	 * Calls initTable first because every size and index below reads data, so a call made after
	 * clears rebuilds the table instead of failing. The three arrays are locals, built afresh on
	 * each call.
	 */
	public static void cinitclone() {
		initTable();
		// The slot values cycle through data[2], data[3] and data[4], so the last two give 1 and
		// 2. The casts narrow each value to byte.
		byte[] byteValues = new byte[data[1]];
		byteValues[data[2]] = (byte) (data[2]);
		byteValues[data[3]] = (byte) (data[3]);
		byteValues[data[4]] = (byte) (data[4]);
		byteValues[data[0]] = (byte) (data[3]);
		byteValues[data[5]] = (byte) (data[2]);
		byteValues[data[6]] = (byte) (data[3]);
		byteValues[data[7]] = (byte) (data[4]);
		byteValues[data[8]] = (byte) (data[3]);
		byteValues[data[9]] = (byte) (data[2]);
		byteValues[data[10]] = (byte) (data[3]);
		byteValues[data[11]] = (byte) (data[4]);
		byteValues[data[12]] = (byte) (data[3]);
		byteValues[data[13]] = (byte) (data[2]);
		byteValues[data[14]] = (byte) (data[3]);
		byteValues[data[15]] = (byte) (data[4]);
		byteValues[data[16]] = (byte) (data[3]);
		byteValues[data[17]] = (byte) (data[2]);
		byteValues[data[18]] = (byte) (data[3]);
		byteValues[data[19]] = (byte) (data[4]);
		byteValues[data[20]] = (byte) (data[3]);
		byteValues[data[21]] = (byte) (data[2]);
		byteValues[data[22]] = (byte) (data[3]);
		byteValues[data[23]] = (byte) (data[4]);
		byteValues[data[24]] = (byte) (data[3]);
		byteValues[data[25]] = (byte) (data[2]);
		// Sized by data[19]. Its slots take, in order, data[2], data[16] and then data[26] through
		// data[41].
		int[] firstInts = new int[data[19]];
		firstInts[data[2]] = (data[2]);
		firstInts[data[3]] = (data[16]);
		firstInts[data[4]] = (data[26]);
		firstInts[data[0]] = (data[27]);
		firstInts[data[5]] = (data[28]);
		firstInts[data[6]] = (data[29]);
		firstInts[data[7]] = (data[30]);
		firstInts[data[8]] = (data[31]);
		firstInts[data[9]] = (data[32]);
		firstInts[data[10]] = (data[33]);
		firstInts[data[11]] = (data[34]);
		firstInts[data[12]] = (data[35]);
		firstInts[data[13]] = (data[36]);
		firstInts[data[14]] = (data[37]);
		firstInts[data[15]] = (data[38]);
		firstInts[data[16]] = (data[39]);
		firstInts[data[17]] = (data[40]);
		firstInts[data[18]] = (data[41]);
		// Sized by data[17]. Its values come in runs and are drawn only from data[0] and data[2]
		// through data[8].
		int[] secondInts = new int[data[17]];
		secondInts[data[2]] = (data[2]);
		secondInts[data[3]] = (data[2]);
		secondInts[data[4]] = (data[2]);
		secondInts[data[0]] = (data[8]);
		secondInts[data[5]] = (data[7]);
		secondInts[data[6]] = (data[7]);
		secondInts[data[7]] = (data[7]);
		secondInts[data[8]] = (data[4]);
		secondInts[data[9]] = (data[4]);
		secondInts[data[10]] = (data[0]);
		secondInts[data[11]] = (data[0]);
		secondInts[data[12]] = (data[5]);
		secondInts[data[13]] = (data[6]);
		secondInts[data[14]] = (data[6]);
		secondInts[data[15]] = (data[6]);
		secondInts[data[16]] = (data[3]);
	}

	static {
		// Runs before the table is built, so data is still null at this point.
		Static.regClass(0);
		// Class initialization runs once, before the instance initializer of values can read
		// data[0].
		cinitclone();
	}

	/**
	 * Nulls the shared table. Creating new instances then fails until cinitclone is called again
	 * to rebuild it.
	 */
	public static void clears() {
		data = null;
	}
}
