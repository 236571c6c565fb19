/*
 * Builds a static table of 36 int constants, each computed from a bitwise or arithmetic expression
 * on literals. initTable allocates the array and fills its slots in order through a running index,
 * and table is null until it runs.
 */
package app.util2;

/**
 * This class creates a table with constants. Each constant is written as an expression of other
 * numbers.
 */
public final class ConstantTable
{
  // The table initTable fills
  private static int[] table;

  /**
   * Creates the constant table and stores its computed constants in order.
   */
  private static void initTable()
  {
    // The 36 assignments below fill this array exactly, so adding one without enlarging it throws
    // ArrayIndexOutOfBoundsException.
    table = new int[36];

    // Each assignment post-increments index, so a constant's slot is its position in this list,
    // and reordering lines shifts every later slot.
    int index = 0;
    table[index++] = 0x4d ^ 0x4a;
    table[index++] = (0x43 ^ 0x67) & ~(0xaf ^ 0x8b);
    table[index++] = ~0x408d & 0xf3f0ed;
    // The lengths of the one-, two- and three-space literals give 1, 2 and 3.
    table[index++] = " ".length();
    table[index++] = -(-(~0xe14 & 0x6fdf) & (~0x400 & 0x32507def));
    table[index++] = "  ".length();
    table[index++] = ~0x2839 & 0x227d7d;
    table[index++] = "   ".length();
    table[index++] = ~0x2400 & 0xf9ff83;
    // Addition and subtraction bind tighter than ^, so this XORs two sums.
    table[index++] = 86 + 65 - 119 + 133 ^ 22 + 88 - 69 + 120;
    table[index++] = ~0x92 & 0xf2b7ff;
    table[index++] = 0xaa ^ 0x94 ^ (0x65 ^ 0x5e);
    table[index++] = -(~0x1980 & 0x1f83) & (~0x9c0 & 0xc55ff7);
    table[index++] = 0x6a ^ 0x6c;
    table[index++] = -(~0x5b30 & 0x5f36) & (~0x9a0 & 0x2f7dff);
    table[index++] = 55 + 125 - 88 + 93 ^ 137 + 151 - 257 + 147;
    table[index++] = 9 ^ 0x61 ^ (0xd5 ^ 0xb7);
    table[index++] = 0x6e ^ 0x4d;
    table[index++] = 91 + 60 - 66 + 113 ^ 59 + 2 - -44 + 24;
    table[index++] = -(~0x3089 & 0x75ff) & (~0x3200 & 0x88fffd);
    table[index++] = 0xea ^ 0xbb;
    table[index++] = 0 ^ 0x1d;
    table[index++] = 0x7b ^ 0x60;
    table[index++] = 85 + 20 - 32 + 62;
    table[index++] = 0x25 ^ 9 ^ (0x3a ^ 0x7a);
    table[index++] = 152 + 148 - 148 + 6 ^ 75 + 5 - 20 + 104;
    table[index++] = 0x83 ^ 0xb5;
    table[index++] = 0x14 ^ 0;
    table[index++] = -(~0x24d4 & 0x2eff) & (~0x101 & 0xd4dfff);
    table[index++] = -(~0x138 & 0x37bf) & (~0x30 & 0x577fff);
    table[index++] = ~0x51d4 & 0x6473d4;
    table[index++] = -(~0x724 & 0x4fef) & (~0x425 & 0x927eef);
    table[index++] = -(~0x4100 & 0x6186) & (~0x920 & 0x3c3da5);
    table[index++] = ~0x10a9 & 0xe85fa9;
    // Negating 1 sets all bits, so masking with 0xffffff leaves 0xffffff.
    table[index++] = -" ".length() & (~0 & 0xffffff);
    table[index++] = 0x92 ^ 0x8a;
  }
} // ConstantTable
