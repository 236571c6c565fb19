/*
 * Builds a public table of 90 int values when the class is first initialized, for other code to
 * read by index. Each value comes from a constant expression of XOR, AND, complement, addition and
 * string-literal lengths. The static block runs initTable once, so any read of table through this
 * class sees it filled. Within this class, only initTable assigns table.
 */
package util;

public final class MenuConstants {
	/** The pool of b.MenuHandler (its consts). */
	public static int[] table;

	static {
		// Runs during class initialization, so readers never call a setup method themselves.
		initTable();
	}
	
	// Fills the shared lookup table with its 90 constants.
	private static void initTable() {
		// Valid indices are 0 to 89, and reading beyond them throws
		// ArrayIndexOutOfBoundsException. Assigning a fresh array replaces the public reference,
		// which happens only once because only the static block calls this method.
		table = new int[90];
		// Negates the length of a string literal. Because length() is a method call, this entry is
		// computed at run time, not folded by the compiler.
		table[0] = -" "
				.length();
		// The parenthesized XOR pair is evaluated first and then joins the outer XOR chain.
		table[1] = 0xec
				^ 0x8b ^ (0x51 ^ 0x68);
		table[2] = " "
				.length();
		table[3] = ~0x4040
				& 0x43f7;
		table[4] = ~0x4846
				& 0x4bfe;
		table[5] = ~0x5824
				& 0x5be5;
		// Unary minus and ~ bind before &, so the first masked value is negated in two's
		// complement before the AND with the second masked value.
		table[6] = -(~0x96c
				& 0x496e) & (~0x2c08 & 0x6fcb);
		table[7] = 0x3e
				^ 0x37;
		table[8] = (197
				+ 131 - 316 + 225 ^ 83 + 38 - 20 + 83) & (202 + 179 - 340 + 164 ^ 60 + 114 - 119 + 97 ^ -" ".length());
		// Additive operators bind tighter than ^, so each run of sums is evaluated before the XOR,
		// and "- -99" adds the literal.
		table[9] = 91
				+ 3 - -99 + 0 ^ 146 + 120 - 240 + 122;
		table[10] = 0x74
				^ 4;
		table[11] = "  "
				.length();
		table[12] = 0x70
				^ 0x45 ^ (0 ^ 0x51);
		table[13] = "   "
				.length();
		table[14] = 0x27
				^ 6 ^ (0xfc ^ 0xbc);
		table[15] = 0xbb
				^ 0xbf;
		table[16] = 43
				+ 154 - 144 + 157 ^ 54 + 125 - 34 + 21;
		table[17] = 0x46
				^ 0x43;
		table[18] = 0xce
				^ 0xab;
		table[19] = 8
				+ 15 - -79 + 90 ^ 52 + 44 - -74 + 28;
		table[20] = 0xa9
				^ 0x87 ^ (0xb4 ^ 0xba);
		table[21] = 0x47
				^ 0x3b ^ (0x33 ^ 0x48);
		table[22] = 102
				+ 154 - 217 + 216 ^ 117 + 114 - 148 + 93;
		table[23] = 0x57
				^ 0x5f;
		table[24] = 4
				^ 0x4f;
		table[25] = 135
				+ 155 - 175 + 68 ^ 5 + 35 - 2 + 107;
		table[26] = 0x27
				^ 0x55;
		table[27] = 0x27
				^ 0x48;
		table[28] = 0xa8
				^ 0xbc ^ (0x5e ^ 0x6b);
		table[29] = 0x30
				^ 0x78 ^ (0x13 ^ 0xd);
		table[30] = 177
				+ 25 - 34 + 18 ^ 28 + 63 - 20 + 105;
		table[31] = 0x45
				^ 0x30;
		table[32] = 0x5b
				^ 0x50;
		table[33] = 0x10
				^ 0x79;
		table[34] = 0xb1
				^ 0xbd;
		table[35] = 0xaa
				^ 0xa7;
		table[36] = 91
				+ 59 - 85 + 74 ^ 31 + 81 - -52 + 35;
		table[37] = 0x82
				^ 0x8c;
		// The parentheses force each XOR before it enters the surrounding sum.
		table[38] = (0x20
				^ 0x62) + (220 + 173 - 366 + 204) - (0xc9 ^ 0x96) + (0xef ^ 0xc7);
		table[39] = 176
				+ 72 - 200 + 154 ^ 191 + 57 - 102 + 51;
		table[40] = 0x2e
				^ 0x40;
		table[41] = 0x7c
				^ 0x6c;
		table[42] = 0xb6
				^ 0x97 ^ (0xfb ^ 0xbd);
		table[43] = 0x18
				^ 2 ^ (0xc9 ^ 0xc2);
		table[44] = 0x8b
				^ 0x99;
		table[45] = 0x72
				^ 0x18 ^ (0x52 ^ 0x2b);
		table[46] = 28
				+ 36 - -40 + 55 ^ 118 + 10 - 119 + 130;
		table[47] = -(~0x1ff0
				& 0x7ff9) & (~0x20 & 0x7eeb);
		table[48] = 0x18
				^ 0xd;
		table[49] = 192
				+ 131 - 93 + 6 ^ 43 + 46 - -20 + 20;
		table[50] = 0xc0
				^ 0xc7 ^ (0x80 ^ 0x91);
		table[51] = 1
				^ 0x16;
		table[52] = 0x47
				^ 0x72 ^ (0x7c ^ 0x1d);
		table[53] = 0x36
				^ 0x11 ^ (0x39 ^ 6);
		table[54] = 0xa2
				^ 0xb8 ^ "   ".length();
		table[55] = 86
				+ 12 - 52 + 107 ^ 97 + 124 - 122 + 32;
		table[56] = 0x2f
				^ 0x7c ^ (0xeb ^ 0xa3);
		table[57] = 0x65
				^ 0x79;
		table[58] = ~0x610e
				& 0x7faf;
		table[59] = 0x6b
				^ 0x43 ^ (0xf2 ^ 0xc7);
		table[60] = 27
				+ 0 - -26 + 130 ^ 26 + 150 - 136 + 129;
		table[61] = 0x7e
				^ 0x61;
		table[62] = ~0x6000
				& 0x7ebf;
		table[63] = 30
				+ 32 - -7 + 78 ^ 116 + 55 - 80 + 86;
		table[64] = 0x64
				^ 0x47;
		table[65] = 12
				+ 117 - -35 + 60 ^ 73 + 107 - 168 + 162;
		table[66] = 72
				+ 128 - 180 + 148 ^ 95 + 107 - 181 + 119;
		table[67] = ~0x12a
				& 0x1ffb;
		table[68] = 0xed
				^ 0xa0 ^ (0xc3 ^ 0xab);
		table[69] = -(~0x2482
				& 0x2d8f) & (~0x4000 & 0x6bbe);
		// The right operand here is positive, so the AND clears the sign bit of the negated left
		// value and keeps the result between zero and that mask.
		table[70] = -(~0x283c
				& 0x7d3e) & (~0x10 & 0x55ffff);
		table[71] = -(~0x447a
				& 0x7f7f) & (~0x4402 & 0x48fffe);
		table[72] = -(~0x3023
				& 0x7fef) & (~0x20 & 0x105ffb);
		table[73] = -(~0x616e
				& 0x716f) & (~0x808 & 0x1fdbfd);
		table[74] = -(~0x6d58
				& 0x6f5f) & (~0x2101 & 0xa0fbff);
		table[75] = -(~0xcc4
				& 0x5edd) & (~0x2001 & 0x26ffdf);
		table[76] = ~0x460
				& 0x171c68;
		table[77] = -" "
				.length() & (~0x4040 & 0xfffffc);
		table[78] = ~0x4351
				& 0x13dffb;
		table[79] = -(0xc8
				^ 0x8b) & (~0 & 0x4a7ef7);
		table[80] = ~0x29c5
				& 0x2e39cf;
		table[81] = -(0x2d
				^ 0x79) & (~0x1428 & 0x427eff);
		table[82] = -(~0x2c0c
				& 0x2e0d) & (~0x3004 & 0x10fb3f);
		table[83] = ~0x3054
				& 0x7df7;
		table[84] = 0x1f
				^ 0x7c ^ " ".length();
		table[85] = 0x7b
				^ 0x7f ^ (0x7a ^ 0x21);
		table[86] = 0x33
				^ 0x38 ^ (0x35 ^ 0x5e);
		table[87] = -(~0x50e
				& 0xd0f) & (~0x5014 & 0x5b7f);
		table[88] = ~0x7c08
				& 0x7fef;
		// Adding entries past this one requires enlarging the array allocated in initTable, or the
		// assignment throws.
		table[89] = -(~0x7e2
				& 0x27f7) & (~0xc01 & 0x2f7f);
	}
}
