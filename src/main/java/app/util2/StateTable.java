package app.util2;

public final class StateTable {

    // The table init fills, and the state clears resets
    private static int[] table;
    private static boolean ready;
    private static boolean done;
    private static int count;
    private static Object cache;
    private static Object holder;

    // Fills the shared lookup table with its 26 fixed values.
    private static void init() {
        // Each call allocates a new 26-entry array instead of refilling the old one, so anyone
        // holding the previous table keeps its earlier array.
        table = new int[26];
        table[0] = 75
                + 49 - -23 + 6 ^ 79 + 64 - 90 + 80;
        table[1] = (22
                + 240 - 253 + 234 ^ 20 + 26 - -132 + 13) & (0x1b ^ 0 ^ (0xe6 ^ 0xb1) ^ -" ".length());
        table[2] = "   "
                .length();
        table[3] = "  "
                .length();
        table[4] = " "
                .length();
        table[5] = 0x5b
                ^ 0x7b ^ (0xa9 ^ 0x8d);
        table[6] = 0x1e
                ^ 0x18;
        table[7] = 0xf7
                ^ 0xad ^ (0x5b ^ 0x65);
        table[8] = -(~0x141a
                & 0x761f) & (~0x1c10 & 0x7f7c);
        table[9] = -(~0x142
                & 0x6f63) & (~0x108a & 0x7ffe);
        table[10] = 13
                + 96 - -11 + 130 ^ 147 + 106 - 232 + 139;
        table[11] = ~0x1058
                & 0x117a;
        table[12] = (0xb6
                ^ 0x96) + (181 + 96 - 49 + 12) - (156 + 147 - 206 + 101) + (121 + 52 - 37 + 40);
        table[13] = (0xc1
                ^ 0xa3) + (30 + 89 - 82 + 98) - (38 + 26 - -22 + 104) + (8 + 109 - 43 + 83);
        table[14] = 0x20
                ^ 0x12;
        table[15] = -(~0x2280
                & 0x2ee5) & (~0x2011 & 0x3ffd);
        table[16] = -(~0x279
                & 0x6e7b) & (~0x80 & 0x7fff);
        table[17] = 146
                + 40 - 15 + 51 ^ 135 + 109 - 97 + 11;
        table[18] = 0x80
                ^ 0x8a;
        table[19] = (0x52
                ^ 4) + (0x9c ^ 0xa7) - (112 + 59 - 160 + 123) + (0x1c ^ 0x69);
        table[20] = 0x26
                ^ 0x5c ^ (0x1d ^ 0x4f);
        table[21] = 0x1a
                ^ 4;
        table[22] = 0x3b
                ^ 0x36 ^ (0x32 ^ 0x3a);
        table[23] = 129
                + 113 - 198 + 117 ^ 17 + 114 - 112 + 163;
        table[24] = 152
                + 114 - 235 + 125 ^ 108 + 101 - 152 + 85;
        table[25] = 0x71
                ^ 0x51;
    }

    /**
     * This is the only public way to rebuild the table. After clears it must run before any read
     * of table.
     */
    public static void reinit() {
        init();
    }

    // Resets the shared static state.
    public static void clears() {
        ready = false;
        cache = null;
        done = false;
        // The table stays null until reinit runs, because clears does not rebuild it.
        table = null;
        count = 0;
        holder = null;
    }
}
