package app;

public final class ArrayChecks extends BaseChecks implements Checkable {

    // Fills the shared int table used by the other parts of this class.
    private static void initTable() {
        // Each call builds a new 20-entry array, so calling initialize() again discards any
        // earlier contents.
        table = new int[20];
        table[0] = ~0x802
                & 0xbea;
        table[1] = 0xb
                ^ 0x23;
        table[2] = (0x64
                ^ 0x32) & ~(0xc4 ^ 0x92);
        table[3] = 162
                + 34 - 97 + 77;
        // Here + and - bind tighter than ^, so each side is summed first and the two sums are then
        // XORed.
        table[4] = 6
                + 140 - 51 + 105 ^ 81 + 8 - -8 + 97;
        table[5] = "  "
                .length();
        table[6] = 0x8a
                ^ 0xb8;
        table[7] = 0x12
                ^ 0x45 ^ (0x74 ^ 0x37);
        table[8] = " "
                .length();
        table[9] = 121
                + 203 - 252 + 162 ^ 13 + 76 - -43 + 61;
        table[10] = "   "
                .length();
        table[11] = 0x73
                ^ 0x26;
        table[12] = 76
                + 21 - -59 + 49 ^ 191 + 50 - 233 + 184;
        table[13] = 0x91
                ^ 0xc1;
        table[14] = 0xbe
                ^ 0xbb;
        table[15] = 36
                + 147 - 114 + 113 ^ 164 + 53 - 58 + 31;
        table[16] = 42
                + 124 - 6 + 0;
        table[17] = 0x4f
                ^ 0x55;
        table[18] = 0x5a
                ^ 0x79;
        table[19] = 221
                + 30 - 216 + 209 ^ 41 + 79 - 17 + 69;
    }

    public static void initialize() {
        initTable();
    }

    public ArrayChecks() {
        // Reads table[0], so initialize() must have filled the table before any instance is built.
        new Registration("",
                table[0],
                null);
        firstProbe = new Probe();
        secondProbe = new Probe();
    }
}
