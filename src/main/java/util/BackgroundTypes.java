/*
 * Builds a set of static integer tables when the class loads: a private code table of computed
 * constants, a jagged row table and a parallel value table whose slots are chosen by code-table
 * entries, and eight public state fields copied from code-table entries 0 to 7. The static
 * initialiser registers the class and then calls cinitclone, which fills codeTable through
 * initTable before reading it into the state fields. clears zeroes the fields and drops all three
 * arrays, and a later cinitclone call rebuilds them.
 */
package util;

import app.Static;

public final class BackgroundTypes {

    /**
     * The eight state fields are not filled in name order: cinitclone gives stateA entry 7 and
     * stateB entry 0.
     */
    public static int stateA;
	public static int stateB;
	public static int[][] tableRows;
	public static int stateC;
	public static int stateD;
	/**
	 * Has the same length as tableRows, codeTable[0], so both arrays are indexed by the same
	 * slots.
	 */
	public static int[] colors;
	public static int stateE;
	public static int stateF;
	public static int stateG;
	public static int stateH;
	/**
	 * Private and read only inside this class, so the public fields and arrays are the only
	 * results exposed; it is null after clears.
	 */
	private static int[] codeTable;

	static {
		// Runs before cinitclone, so no table has been built yet while regClass executes.
		Static.regClass(166);
		// cinitclone is public and allocates fresh arrays each time, so it can be called again
		// after clears to restore every table.
		cinitclone();
	}

	/**
	 * Fills the code table and builds the row and value tables from it.
	 */
	private static void initTable(){
		// initialise the code-table array
		codeTable = new int [36];

		/*
		 * setup constants
		 */
		codeTable[0] = 3 ^ 0x19 ^ (0x58 ^ 0x53);
		// Entries 24 to 35 are read only as values stored into colors, and entries 1 to 5 only by
		// cinitclone; the other low entries act as array lengths, slot indices or row contents.
		codeTable[1] = 0x86 ^ 0x92;
		codeTable[2] = 0x48 ^ 0x6a ^ (0x6a ^ 0x50);
		codeTable[3] = 0x94 ^ 0xb0 ^ (0x98 ^ 0x9d);
		codeTable[4] = 91 + 152 - 142 + 59 ^ 75 + 72 - 95 + 80;
		codeTable[5] = 118 + 44 - 154 + 228 ^ 55 + 190 - 238 + 189;
		codeTable[6] = "   ".length();
		codeTable[7] = 0x3d ^ 0x3b;
		codeTable[8] = (0xfa ^ 0xa7) & ~(0xe ^ 0x53);
		codeTable[9] = 0x90 ^ 0x94;
		codeTable[10] = " ".length();
		codeTable[11] = "  ".length();
		codeTable[12] = 0x45 ^ 0x77 ^ (0x12 ^ 0x25);
		// The only negative entry, so it appears in rows purely as content and never as a slot
		// index.
		codeTable[13] = -" ".length();
		codeTable[14] = 5 ^ 2;
		codeTable[15] = 0x39 ^ 0x1c ^ (0x7d ^ 0x50);
		codeTable[16] = 5 + 56 - -62 + 20 ^ 28 + 110 - 77 + 73;
		codeTable[17] = 0x4c ^ 0xf ^ (0x8a ^ 0xc3);
		codeTable[18] = 0xb4 ^ 0xbd ^ "  ".length();
		codeTable[19] = 0x14 ^ 0x18;
		codeTable[20] = 0x5d ^ 0xe ^ (0x18 ^ 0x46);
		codeTable[21] = 31 + 115 - 132 + 145 ^ 92 + 131 - 192 + 114;
		codeTable[22] = 0x93 ^ 0x9c;
		codeTable[23] = 135 + 158 - 134 + 27 ^ 106 + 73 - 163 + 154;
		codeTable[24] = ~0x4511 & 0x55efff;
		codeTable[25] = ~0x6f03 & 0x48effb;
		codeTable[26] = -(~0x510 & 0x6d5d) & (~0x521 & 0x107d7d);
		codeTable[27] = -(~0x5c2 & 0x35cb) & (~0xc02 & 0x1fffff);
		codeTable[28] = ~0x601 & 0xa0def9;
		codeTable[29] = -(~0x19d4 & 0x79f5) & (~0x218 & 0x26effe);
		codeTable[30] = ~0x44c4 & 0x175ccc;
		codeTable[31] = -(0x83 ^ 0xc7) & (~0x4000 & 0xffffff);
		codeTable[32] = -(~0x20a9 & 0x21bf) & (~0x4200 & 0x13dfbf);
		codeTable[33] = -(0x29 ^ 0x6a) & (~0x108 & 0x4a7fff);
		codeTable[34] = -(~0x20c & 0x6ffe) & (~0x200 & 0x2e7ffb);
		codeTable[35] = -(~0x5e20 & 0x5f6c) & (~0x430 & 0x426fff);

		/*
		 * setup multi-dimensional array
		 */
		tableRows = new int [codeTable[0]][];
		// This row alone is allocated zero-filled with length codeTable[9] instead of being listed
		// from codeTable.
		tableRows[codeTable[8]] = new int [codeTable[9]];
		// These four rows repeat their own slot index in all four positions.
		tableRows[codeTable[10]] = new int[]{codeTable[10], codeTable[10], codeTable[10], codeTable[10]};
		tableRows[codeTable[11]] = new int[]{codeTable[11], codeTable[11], codeTable[11], codeTable[11]};
		tableRows[codeTable[6]] = new int[]{codeTable[6], codeTable[6], codeTable[6], codeTable[6]};
		tableRows[codeTable[9]] = new int[]{codeTable[9], codeTable[9], codeTable[9], codeTable[9]};
		// From here to the codeTable[19] row, each row's first element is the slot index of the
		// row set on the line before, for example row codeTable[7] starts with codeTable[12].
		tableRows[codeTable[12]] = new int []{codeTable[9], codeTable[13], codeTable[13], codeTable[9]};
		tableRows[codeTable[7]] = new int []{codeTable[12], codeTable[12], codeTable[12], codeTable[13]};
		tableRows[codeTable[14]] = new int[]{codeTable[7], codeTable[7], codeTable[7], codeTable[12]};
		tableRows[codeTable[15]] = new int []{codeTable[14], codeTable[14], codeTable[13], codeTable[13]};
		tableRows[codeTable[16]] = new int[]{codeTable[15], codeTable[15], codeTable[15], codeTable[14]};
		tableRows[codeTable[17]] = new int[]{codeTable[16], codeTable[13], codeTable[13], codeTable[15]};
		tableRows[codeTable[18]] = new int []{codeTable[17], codeTable[13], codeTable[13], codeTable[16]};
		tableRows[codeTable[19]] = new int[]{codeTable[18], codeTable[13], codeTable[13], codeTable[13]};
		// These last rows again repeat their own slot index, padded with the negative entry
		// codeTable[13].
		tableRows[codeTable[20]] = new int [] { codeTable[20], codeTable[20], codeTable[13], codeTable[13] };
		tableRows[codeTable[21]] = new int []{codeTable[21], codeTable[21], codeTable[21], codeTable[13]};
		tableRows[codeTable[22]] = new int[] { codeTable[22], codeTable[22], codeTable[13], codeTable[13] };
		tableRows[codeTable[23]] = new int[] {codeTable[23], codeTable[23], codeTable[23], codeTable[13] };

		/*
		 * setup single dimensional array
		 */
		colors = new int [codeTable[0]];
		// colors is indexed by the same entries as tableRows, so the two arrays line up slot by
		// slot. Any index outside the codeTable[0] slots throws ArrayIndexOutOfBoundsException
		// during class initialisation.
		colors[codeTable[8]] = codeTable[24];
		colors[codeTable[10]] = codeTable[25];
		colors[codeTable[11]] = codeTable[26];
		colors[codeTable[6]] = codeTable[27];
		// Shares its value with the previous slot, as the codeTable[19] slot does with
		// codeTable[18].
		colors[codeTable[9]] = codeTable[27];
		// Stores codeTable[8], the entry that also indexes the zero-filled row; the codeTable[17]
		// and codeTable[20] slots get the same value.
		colors[codeTable[12]] = codeTable[8];
		colors[codeTable[7]] = codeTable[28];
		colors[codeTable[14]] = codeTable[29];
		colors[codeTable[15]] = codeTable[30];
		colors[codeTable[16]] = codeTable[31];
		colors[codeTable[17]] = codeTable[8];
		colors[codeTable[18]] = codeTable[32];
		colors[codeTable[19]] = codeTable[32];
		colors[codeTable[20]] = codeTable[8];
		colors[codeTable[21]] = codeTable[33];
		colors[codeTable[22]] = codeTable[34];
		colors[codeTable[23]] = codeTable[35];

	}

	/**
	 * Sets up the code table and the tables, then copies the first entries into the state fields.
	 */
	public static void cinitclone(){
		// setup code table
		initTable();

		// Must follow initTable, since codeTable is null until it is filled.
		stateB = codeTable[0];
		stateF = codeTable[1];
		stateG = codeTable[2];
		stateC = codeTable[3];
		stateE = codeTable[4];
		stateD = codeTable[5];
		stateH = codeTable[6];
		stateA = codeTable[7];
	}

	/**
	 * Resets all of the static members.
	 */
	public static void clears() {
		// After this, any read of tableRows or colors throws NullPointerException until cinitclone
		// runs again and rebuilds them.
		stateA = stateB = stateC = stateD = stateE = stateF = stateG = stateH = 0;
		// The static initialiser does not run again, so only an explicit cinitclone call restores
		// these arrays.
		codeTable = null;
		tableRows = null;
		colors = null;

	}
}
