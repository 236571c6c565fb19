/*
 * Builds a 35-entry static int table from literal arithmetic, bitwise expressions and string
 * lengths; initTable must run before any code reads constants.
 */
package util;

public final class IntTables extends TableBase implements TableHolder {

  // Fills the shared int table with its 35 constant entries.
  private static void initTable() {
    // Each call allocates a fresh array and replaces the reference, so an array obtained before
    // the call keeps its old contents.
    constants = new int[35];
    // A String length() call is not a compile-time constant, so entries using it are computed when
    // this runs; " ".length() is 1, so this entry is -1.
    constants[0] = -" ".length();
    constants[1] = "  ".length();
    constants[2] = (177 + 71 - 178 + 116 ^ 156 + 104 - 125 + 56) & (0x63 ^ 0x30 ^ (0x63 ^ 0x35) ^ -" ".length());
    // Addition binds tighter than ^, so each side is summed first and the two sums are then XORed.
    constants[3] = 89 + 1 - 60 + 104 ^ 100 + 75 - 128 + 84;
    constants[4] = 0x5b ^ 0x5d;
    constants[5] = 114 + 26 - 91 + 119 ^ 122 + 93 - 135 + 92;
    constants[6] = " ".length();
    // Unary minus negates the first parenthesized AND before the outer & is applied.
    constants[7] = 0xff ^ 0x9b;
    constants[8] = (0x7b ^ 0x3b) + (0xd3 ^ 0xa9) - (0x7e ^ 0x39) + (0x38 ^ 0xf);
    constants[9] = 159 + 155 - 183 + 44;
    constants[10] = (0x75 ^ 0x11) + (0xe8 ^ 0x81) - (57 + 13 - -40 + 32) + (7 ^ 0x46);
    constants[11] = (0x61 ^ 0x3b) + (0xf1 ^ 0xaa) - (145 + 141 - 274 + 166) + (2 + 176 - 60 + 87);
    constants[12] = 0x24 ^ 0x5a;
    constants[13] = 128 + 147 - 211 + 96;
    constants[14] = 140 + 13 - 4 + 12 + (0x97 ^ 0xb1) - (19 + 26 - -26 + 92) + (212 + 116 - 304 + 190);
    constants[15] = 0x93 ^ 0x99;
    constants[16] = -(~0x43ac & 0x7fbe) & (~0x4002 & 0x7ffb);
    constants[17] = -(~0x3f8 & 0x43fb) & (~0x1508 & 0x77bf);
    constants[18] = ~0x1cb0 & 0x1df0;
    constants[19] = 0x3b ^ 0x18;
    constants[20] = 0x3e ^ 0x66;
    constants[21] = 0x60 ^ 0x7a;
    constants[22] = 0x81 ^ 0x8d;
    constants[23] = 73 + 84 - 35 + 49 ^ 123 + 126 - 123 + 46;
    constants[24] = 0x53 ^ 0x7c ^ (0x9f ^ 0xa6);
    constants[25] = 0xf1 ^ 0x83 ^ (0xe2 ^ 0x88);
    constants[26] = 5 ^ 0x64 ^ (0x43 ^ 0x10);
    constants[27] = 0xb4 ^ 0xa0;
    constants[28] = 0x89 ^ 0x95;
    constants[29] = -(~0x7318 & 0x7799) & (~0x214 & 0x574fdd);
    constants[30] = -(~0x1bb0 & 0x5ff1) & (~0x1305 & 0xa8ffed);
    constants[31] = 0xbb ^ 0x82 ^ (2 ^ 0x33);
    constants[32] = "   ".length();
    constants[33] = 0xb7 ^ 0x9a;
    // Index 34 fills the last slot, so adding an entry requires enlarging the array.
    constants[34] = 0x4d ^ 0x66 ^ (0x15 ^ 0x78);
  }
}
