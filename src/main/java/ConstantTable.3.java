public final class ConstantTable {

    // Fills the shared integer table read by the rest of the class.
    private static void initValues() {
        // Each call replaces the field with a new 45-slot array, so valid indices are 0 to 44 and
        // anyone still holding the previous array keeps the old contents.
        values = new int[45];
        // A value ANDed with its own complement clears every bit, so this entry is always zero.
        values[0] = "  ".length() & ~"  ".length();
        values[1] = 40 ^ 44;
        values[2] = 131 ^ 191;
        values[3] = "   ".length();
        values[4] = 26 ^ 4;
        values[5] = "  ".length();
        values[6] = 102 ^ 90 ^ 172 ^ 149;
        // Addition and subtraction bind tighter than XOR, so both sums finish before the XOR, and
        // the negation applies to the result.
        values[7] = -(3 + 49 - -110 + 25 ^ 121 + 105 - 218 + 182);
        values[8] = 131 ^ 159 ^ 23 ^ 4;
        values[9] = " ".length();
        values[10] = 8 ^ 24;
        values[11] = 66 ^ 5 ^ 49 ^ 111;
        values[12] = 124 ^ 116 ^ 88 ^ 86;
        values[13] = 152 ^ 159;
        values[14] = 0 ^ 8;
        values[15] = 21 ^ 28;
        values[16] = 114 ^ 120;
        values[17] = 85 ^ 94;
        values[18] = 32 ^ 44;
        values[19] = 187 ^ 182;
        values[20] = 35 ^ 45;
        values[21] = 79 ^ 94;
        values[22] = 124 ^ 110;
        values[23] = 72 ^ 119 ^ 131 ^ 175;
        values[24] = 28 ^ 68 ^ 33 ^ 109;
        values[25] = 108 ^ 121;
        values[26] = 185 ^ 175;
        values[27] = 195 ^ 196 ^ 176 ^ 160;
        values[28] = 42 ^ 50;
        values[29] = 33 ^ 4;
        values[30] = 233 + 203 - 341 + 152 ^ 90 + 137 - 60 + 28;
        values[31] = 26 ^ 81;
        values[32] = 170 ^ 128 ^ 4 ^ 71;
        values[33] = 72 + 7 - 69 + 117;
        values[34] = 123 + 30 - 70 + 59;
        values[35] = 97 + 119 - 118 + 36 + (197 ^ 156) - (56 + 38 - 52 + 157) + (118 + 23 - 51 + 51);
        values[36] = 73 + 19 - -56 + 47;
        values[37] = "  ".length() + (113 + 134 - 179 + 127) - " ".length() + (111 ^ 122);
        values[38] = 39 + 169 - 114 + 138;
        values[39] = 66 + 146 - 113 + 156;
        // Unary minus binds tighter than AND, so only the left operand is negated before masking.
        values[40] = -(~588 & 12015) & (~576 & 12287);
        values[41] = -(84 + 40 - 111 + 184) & (~22528 & 23031);
        values[42] = ~22049 & 22371;
        values[43] = ~7300 & 7645;
        values[44] = -(~14640 & 16309) & (~20481 & 22519);
    }
}
