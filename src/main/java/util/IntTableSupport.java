/*
 * Static helpers that fill a sixteen-entry int table held in the static table field and test two
 * ints for equality or ordering.
 */
package util;

public final class IntTableSupport extends BaseSupport {
   private static boolean equalInts(int a, int b) {
      return a == b;
   }

   // Fills the lookup table with its sixteen int constants.
   private static void initTable() {
      // Each call allocates a new array, so a reference to an earlier array keeps the old values.
      table = new int[16];
      table[0] = (209 ^ 197) & (~(0X54 ^ 64));
      table[1] = 195 ^ 156 ^ 203 ^ 158;
      table[2] = (0x6E ^ 0X7E);
      table[3] = 22 + 45 + 32 + 44 ^ 114 + 123 - 217 + 118;
      table[4] = 167 ^ 179;
      table[5] = 63 ^ 7 ^ 184 ^ 168;
      table[6] = "   ".length();
      table[7] = 159 ^ 155;
      table[8] = "  ".length();
      table[9] = -" ".length();
      table[10] = " ".length();
      table[11] = -(132 + 115 - 140 + 93);
      table[12] = (207 ^ 196) + (0X3A ^ 0X73) - -(83 ^ 68) + (0X2C ^ 0X71);
      table[13] = 23 + 85 - 75 + 200 ^ 71 + 37 - -8 + 29;
      table[14] = 160 ^ 169 ^ 139 ^ 154;
      table[15] = 132 + 35 - 158 + 151 ^ 147 + 106 - 94 + 31;
   }

   /**
    * Inclusive comparison: atMostInt(3, 3) is true and atMostInt(4, 3) is false.
    */
   private static boolean atMostInt(int a, int b) {
      return a <= b;
   }
}
