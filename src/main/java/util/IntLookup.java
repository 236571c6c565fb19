package util;

// Holds small integer comparison helpers and a shared constant table.
public final class IntLookup {

    // The table initTable fills
    private static int[] table;

           // Fills the shared constant table with the values 4, 0, 2, -1, 3, 5, 6, 7, 8, 1.
           private  static void initTable() {
               // Replaces any earlier table with a fresh ten-slot array, and every index from 0 to
               // 9 is set below.
               table=new int[10];
               table[0] = (0xa8 ^0xac);
               // -1 has every bit set, so ANDing with it leaves the other operand unchanged.
               table[1] = (0x57 ^ 0x41 ^ (3 ^ 0x39)) & (0x57 ^ 0x77 ^ (0x9f ^ 0x93) ^ (-" ".length()));
               table[2]= "  ".length(); // +2
               table[3]=( - " " .length()); // -1
               table[4]= "   ".length(); // +3
               table[5]=(0xbb ^0xbe) ;
               table[6]=(0x5a ^ 0xc ^ (0x7a^0x2a)) ;
               table[7] =(0x34 ^0x33);
               table[8] =(0x6c ^0x64);
               table[9] =(" ".length());
       }


    /**
     * Uses comparisons rather than a - b, so the sign stays right even where the difference would
     * overflow; the result is always -1, 0 or 1.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    /**
     * Strict test, so equal values give false.
     */
    private static boolean isGreater(int x, int y) {
        return x > y;
    }
}
