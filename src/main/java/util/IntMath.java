/*
 * Builds integer lookup tables once, when the class loads, and answers small maths questions from
 * them. initTable fills a 179-entry int pool, and cinitclone places pool values into a short sine
 * table at positions the pool also supplies. computeTables then derives a cosine table and a slope
 * table from the sine table. sin and cos fold any angle into the first segment of the table, stepX
 * and stepY scale a length by those values, and angle inverts the slope table by linear search.
 * The pool, the tables and the Random are shared statics under several names, so a write or a
 * clear through one name affects every reader using that name.
 */
package util;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

import javax.microedition.lcdui.Graphics;

import app.Static;
import app.util2.Screen;

/**
 * Integer maths, as in util.MathUtil: the pool, sine/cosine/tangent tables x1024 by whole degrees,
 * angles, random numbers, distance, point in rectangle, split, GMT+7 calendar.
 */
public final class IntMath {
    /**
     * intTableA ends up as the pool, intTableB as the slope table, shortTableA as the sine table
     * and shortTableB as the cosine table; these assignments happen in initConstants and
     * shareTables.
     */
    private static Random random;
    private static int[] intTableA;
    private static int[] intTableB;
    private static short[] shortTableA;
    private static short[] shortTableB;

    // Registers this class, then fills the static tables.
    static {
        Static.regClass(106);
        // Running this in the static initializer builds every table before any method of the class
        // can read them.
        cinitclone();
    }

    private static boolean isLessThan(
        int value,
        int threshold
    ) {
        return value < threshold;
    }

    private static boolean isNonNegative(
        int value
    ) {
        return value >= 0;
    }

    // The pool, the tables and the random source go by several names below; initConstants and
    // shareTables set each of them under all of its names.
    private static int[] table;
    private static int[] SHA;
    private static int[] PARAMS;
    private static int[] bounds;
    private static int[] constants;
    // the sine table
    private static short[] SHORT_TABLE;
    private static short[] source;
    private static short[] values;
    // the cosine table
    private static short[] cosineTable;
    private static short[] valueTable;
    private static short[] scale;
    // the tangent table
    private static int[] slopeTable;
    private static Random RANDOM;
    private static Random rng;

    // Fills the pool (initTable) for cinitclone.
    private static void initConstants() {
        initTable();
        // After this chain, all six names point at one array, so table[i], PARAMS[i], bounds[i],
        // constants[i] and SHA[i] are always the same entry.
        SHA = PARAMS = bounds = constants = intTableA = table;
    }

    // The sine table and random source under the other names, then the cosine and tangent tables.
    private static void shareTables() {
        // Must come before computeTables, because computeTables reads the sine table through
        // source.
        source = values = shortTableA = SHORT_TABLE;
        random = rng = RANDOM;
        computeTables();
        // Must come after computeTables, which is where cosineTable is allocated; before that the
        // right-hand side would be null.
        valueTable = scale = shortTableB = cosineTable;
        intTableB = slopeTable;
    }

    // An angle brought into 0..359, under each name the methods below call it by
    private static int normalize(int degrees) { return normalizeDegrees(degrees); }
    private static int computeIndex(int degrees) { return normalizeDegrees(degrees); }
    private static int sampleAt(int degrees) { return normalizeDegrees(degrees); }

    // Comparisons, under each name the methods below use
    private static boolean lessThan(int a, int b) { return a < b; }
    private static boolean isBelow(int a, int b) { return a < b; }
    private static boolean lessOrEqual(int a, int b) { return a <= b; }
    private static boolean isAtMost(int a, int b) { return a <= b; }
    private static boolean isInRange(int a, int b) { return a <= b; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isAbove(int a, int b) { return a >= b; }
    private static boolean fitsWithin(int a, int b) { return a >= b; }
    private static boolean isNegative(int v) { return v < 0; }
    private static boolean xNegative(int v) { return v < 0; }
    private static boolean isValid(int v) { return v >= 0; }
    private static boolean yPositive(int v) { return v >= 0; }
    private static boolean isNonZero(int v) { return v != 0; }

    /*
     * Holds a single static int table. Every entry is a compile-time constant expression, so the table
     * has the same contents on every call.
     */
    // Fills the shared constant table with its 179 values.
    private static void initTable() {
        // Every index from 0 to 178 is written below, and other methods read them by position, so
        // moving or removing an entry shifts meaning everywhere.
        table = new int[179];
        table[0] = 0x1e ^ 0x45;
        table[1] = (0x8a ^ 0xc2 ^ (0xd2 ^ 0xba)) & (0xa4 ^ 0x96 ^ (0x6a ^ 0x78) ^ -" ".length());
        table[2] = 0x9f ^ 0xc5;
        table[3] = -" ".length() & (~0 & 0x7fffffff);
        table[4] = 0x88 ^ 0x82;
        table[5] = 16 + 48 - 14 + 130;
        table[6] = -(~0x112c & 0x5fbe) & (~0x3000 & 0x7f9f);
        table[7] = -(~0x4150 & 0x6f54) & (~0x5090 & 0x7ffb);
        table[8] = " ".length();
        table[9] = "  ".length();
        table[10] = 0x20 ^ 0x46 ^ (0xd2 ^ 0xa6);
        table[11] = 0x95 ^ 0xbe ^ (0xb5 ^ 0xba);
        table[12] = "   ".length();
        table[13] = 0xe ^ 0x38;
        table[14] = 9 + 114 - -3 + 9 ^ 60 + 0 - -42 + 29;
        table[15] = 0xf5 ^ 0xb2;
        table[16] = 134 + 5 - 107 + 138 ^ 120 + 127 - 195 + 123;
        table[17] = 80 + 134 - 79 + 18 ^ 106 + 48 - 11 + 49;
        table[18] = 0x9a ^ 0xb9 ^ (0x30 ^ 0x15);
        table[19] = 0xc3 ^ 0xa8;
        table[20] = 0x13 ^ 0x14;
        table[21] = 181 + 171 - 344 + 212 ^ 137 + 64 - 56 + 16;
        table[22] = 0x7f ^ 0x2d ^ (0x1e ^ 0x44);
        table[23] = 79 + 121 - 160 + 103;
        table[24] = 0x1e ^ 0x17;
        table[25] = (0x6a ^ 0x39) + (0x78 ^ 0x76) - (0x7e ^ 0x41) + (0xf ^ 0x71);
        table[26] = 45 + 37 - 13 + 109;
        table[27] = 0x4f ^ 0x44;
        table[28] = 146 + 64 - 188 + 173;
        table[29] = 0xfa ^ 0xbe ^ (0xfa ^ 0xb2);
        table[30] = (0xbc ^ 0x8c) + (0x60 ^ 0x41) - -(0xc3 ^ 0xbe) + (0x3d ^ 0x3a);
        table[31] = 0xa4 ^ 0x9b ^ (0x70 ^ 0x42);
        table[32] = 187 + 181 - 297 + 159;
        table[33] = 1 ^ 0xf;
        table[34] = 241 + 49 - 76 + 34;
        table[35] = 102 + 118 - 114 + 31 ^ 36 + 43 - -21 + 34;
        table[36] = -(~0x4940 & 0x5b53) & (~0x44e0 & 0x57fb);
        table[37] = 50 + 86 - 65 + 63 ^ 21 + 93 - -19 + 17;
        table[38] = -(~0x1009 & 0x3aab) & (~0x4000 & 0x6bbb);
        table[39] = 0x9c ^ 0x8d;
        table[40] = -(~0x20e & 0x3ecf) & (~0x210 & 0x3ffb);
        table[41] = -(~0x1c14 & 0x7e57) & (~0x1400 & 0x777e);
        table[42] = 0x88 ^ 0x9b;
        table[43] = ~0x4290 & 0x43dd;
        table[44] = 0x97 ^ 0xc6 ^ (0x15 ^ 0x50);
        table[45] = -(~0x1c4 & 0x17c6) & (~0x4880 & 0x5fdf);
        table[46] = 0xd2 ^ 0xc7;
        table[47] = ~0x7010 & 0x717f;
        table[48] = 0x3f ^ 0x29;
        table[49] = ~0x221a & 0x239a;
        table[50] = 43 + 49 - -42 + 35 ^ 84 + 110 - 127 + 123;
        table[51] = -(~0x2080 & 0x76ab) & (~0x844 & 0x5ffe);
        table[52] = 0x7d ^ 0x65;
        table[53] = ~0x3c13 & 0x3db3;
        table[54] = 35 + 107 - 36 + 41 ^ 123 + 73 - 130 + 72;
        table[55] = -(~0x4180 & 0x7dcf) & (~0x4000 & 0x7dff);
        table[56] = 0x73 ^ 0x6c ^ (6 ^ 3);
        table[57] = ~0x241a & 0x25db;
        table[58] = 1 ^ 0x1a;
        table[59] = -(~0x114 & 0x1917) & (~0x2204 & 0x3bd7);
        table[60] = 104 + 143 - 164 + 81 ^ 34 + 19 - 31 + 162;
        table[61] = -(~0x5126 & 0x7b2f) & (~0x400 & 0x2fe9);
        table[62] = 0x90 ^ 0x8d;
        table[63] = ~0x5003 & 0x51f3;
        table[64] = 0x20 ^ 0x45 ^ (0x28 ^ 0x53);
        table[65] = -(~0x202 & 0x5b7a) & (~0x2088 & 0x7bff);
        table[66] = 0x5c ^ 0x43;
        table[67] = ~0x7c70 & 0x7e7f;
        table[68] = 0x9c ^ 0xbc;
        table[69] = ~0xc00 & 0xe1f;
        table[70] = 0x41 ^ 0x52 ^ (0x84 ^ 0xb6);
        table[71] = ~0x580 & 0x7ae;
        table[72] = 142 + 81 - 122 + 43 ^ 142 + 116 - 112 + 32;
        table[73] = ~0x6142 & 0x637f;
        table[74] = " ".length() ^ (0x99 ^ 0xbb);
        table[75] = ~0x2530 & 0x277b;
        table[76] = -(~0x4ba & 0x74bb) & (~0x400 & 0x765a);
        table[77] = 0xbe ^ 0x9b;
        table[78] = ~0x415 & 0x67d;
        table[79] = 0x71 ^ 0x57;
        table[80] = ~0x4481 & 0x46f7;
        table[81] = 0xb ^ 0x2c;
        table[82] = -(~0x248 & 0x165a) & (~0x820 & 0x1eb5);
        table[83] = 59 + 68 - 70 + 88 ^ 72 + 63 - -35 + 15;
        table[84] = ~0x7449 & 0x76db;
        table[85] = 0xb3 ^ 0x9a;
        table[86] = -(~0x4103 & 0x7d17) & (~0x4040 & 0x7ef3);
        table[87] = 0x6f ^ 0x45;
        table[88] = -(~0x2302 & 0x3f13) & (~0x6042 & 0x7eff);
        table[89] = 0x7c ^ 0x57;
        table[90] = ~0x4045 & 0x42ff;
        table[91] = 17 + 70 - -94 + 8 ^ 92 + 52 - 119 + 120;
        table[92] = ~0x520 & 0x7e7;
        table[93] = 0xc1 ^ 0xab ^ (0xf1 ^ 0xb6);
        table[94] = -(~0x546 & 0x4d67) & (~0x2008 & 0x6afc);
        table[95] = 121 + 140 - 215 + 98 ^ 176 + 128 - 278 + 164;
        table[96] = ~0x5512 & 0x57f3;
        table[97] = 0x98 ^ 0xb7;
        table[98] = -(0x15 ^ 6) & (~0x7800 & 0x7aff);
        table[99] = 0xcc ^ 0xad ^ (0x28 ^ 0x79);
        table[100] = ~0x7800 & 0x7af9;
        table[101] = 0x50 ^ 0x59 ^ (0x96 ^ 0xae);
        table[102] = ~0x2c12 & 0x2f17;
        table[103] = 0xa ^ 0x38;
        table[104] = ~0x542f & 0x573f;
        table[105] = 7 ^ 0x34;
        table[106] = -(~0x5b2 & 0x3db6) & (~0xe0 & 0x3bff);
        table[107] = 0xbf ^ 0x8b;
        table[108] = -(~0x9aa & 0x69fb) & (~0x1000 & 0x7377);
        table[109] = 0x4a ^ 0x7f;
        table[110] = -(~0xb32 & 0x5fff) & (~0x2800 & 0x7ffe);
        table[111] = -(~0x4208 & 0x6e8a) & (~0x4042 & 0x6fff);
        table[112] = 0x3b ^ 3 ^ (0x14 ^ 0x1b);
        table[113] = -(~0x3a22 & 0x3ebb) & (~0x4020 & 0x47ff);
        table[114] = 0x74 ^ 0x4c;
        table[115] = -(~0xa82 & 0x6a87) & (~0x180a & 0x7b5f);
        table[116] = 0x3d ^ 9 ^ (0x26 ^ 0x2b);
        table[117] = ~0x7c00 & 0x7f5b;
        table[118] = 61 + 25 - -6 + 47 ^ 99 + 88 - 11 + 1;
        table[119] = ~0x281a & 0x2b7e;
        table[120] = 0x8b ^ 0xb0;
        table[121] = ~0x3880 & 0x3bee;
        table[122] = 0x68 ^ 0x54;
        table[123] = -(~0x126 & 0x69a7) & (~8 & 0x6bff);
        table[124] = 66 + 15 - 14 + 62 ^ 21 + 157 - 34 + 44;
        table[125] = ~0x1474 & 0x17f4;
        table[126] = 0xa5 ^ 0x9b;
        table[127] = -(~0x14 & 0x5877) & (~0x404 & 0x5fee);
        table[128] = 0xe0 ^ 0xb8 ^ (0xff ^ 0x98);
        table[129] = -(~0x1654 & 0x767c) & (~0x1040 & 0x73f7);
        table[130] = 0xc5 ^ 0x85;
        table[131] = ~0x3c65 & 0x3ffd;
        table[132] = 68 + 191 - 137 + 76 ^ 88 + 131 - 85 + 1;
        table[133] = -(~0x4a0 & 0x2cfd) & (~0x4003 & 0x6bff);
        table[134] = 0x58 ^ 0x1a;
        table[135] = ~0x7808 & 0x7baf;
        table[136] = 0x47 ^ 4;
        table[137] = ~0x4840 & 0x4bef;
        table[138] = 0xf7 ^ 0xb3;
        table[139] = -(~0x48a0 & 0x7ceb) & (~0 & 0x37ff);
        table[140] = 0xfa ^ 0xbf;
        table[141] = ~0x7842 & 0x7bfe;
        table[142] = 0x29 ^ 4 ^ (0x7f ^ 0x14);
        table[143] = ~0x1008 & 0x13ca;
        table[144] = ~0x6024 & 0x63ec;
        table[145] = 32 + 196 - 190 + 187 ^ 84 + 16 - -26 + 43;
        table[146] = -(~0x2cd & 0x2eff) & (~0x4000 & 0x6fff);
        table[147] = 0x7b ^ 0x32;
        table[148] = -(~0xac0 & 0x5ec9) & (~0x2804 & 0x7fdf);
        table[149] = 245 + 165 - 371 + 215 ^ 85 + 95 - 136 + 136;
        table[150] = -(~0x4008 & 0x600e) & (~0x1c22 & 0x3fff);
        table[151] = 109 + 75 - 153 + 206 ^ 29 + 116 - 84 + 105;
        table[152] = -(~0x556 & 0x6d57) & (~0x1400 & 0x7fdd);
        table[153] = 0xe2 ^ 0xae;
        table[154] = ~0x1014 & 0x13f6;
        table[155] = 0xf5 ^ 0x8d ^ (0x9c ^ 0xa9);
        table[156] = ~0x3408 & 0x37ee;
        table[157] = 0x67 ^ 0x43 ^ (0xfa ^ 0x90);
        table[158] = ~0x5c04 & 0x5fee;
        table[159] = 110 + 187 - 129 + 52 ^ 25 + 114 - 121 + 129;
        table[160] = -(~0x2204 & 0x7e07) & (~0x2000 & 0x7fef);
        table[161] = 0xce ^ 0x9e;
        table[162] = ~0x3400 & 0x37f0;
        table[163] = 0x55 ^ 0x2c ^ (0x10 ^ 0x38);
        table[164] = -(~0x1058 & 0x705d) & (~0xc08 & 0x6fff);
        table[165] = 0x3c ^ 0x6e;
        table[166] = -(~0x9d0 & 0x79da) & (~0xc00 & 0x7fff);
        table[167] = 193 + 96 - 133 + 78 ^ 12 + 0 - -46 + 127;
        table[168] = -(~0x29a & 0x6a9b) & (~0x1404 & 0x7ffc);
        table[169] = 0xce ^ 0xaf ^ (0x1a ^ 0x2f);
        table[170] = ~0x7404 & 0x77fe;
        table[171] = 0x3c ^ 0x69;
        table[172] = ~0x800 & 0xbfc;
        table[173] = 8 ^ 0x56 ^ (0x72 ^ 0x7a);
        table[174] = -(~0x1214 & 0x3615) & (~0x5801 & 0x7fff);
        table[175] = 0xbf ^ 0xb8 ^ (0x1e ^ 0x4e);
        table[176] = -(~0xec & 0x58ed) & (~0x400 & 0x5fff);
        table[177] = 78 + 120 - -10 + 28 ^ 2 + 162 - 64 + 80;
        table[178] = -(~0x580 & 0x5ff6) & (~0x2108 & 0x7f7d);
    }

  // Builds the short lookup table from the int constants and creates the shared random source.
  public static void cinitclone() {
    initConstants();
    // Entries that no pair below writes keep Java's default of 0.
    short[] sta = new short[SHA[0]];

    sta[SHA[1]] = (short) SHA[1];

    sta[SHA[8]] = (short) SHA[10];
    sta[SHA[9]] = (short) SHA[11];

    sta[SHA[12]] = (short) SHA[13];

    sta[SHA[14]] = (short) SHA[15];

    sta[SHA[16]] = (short) SHA[17];
    sta[SHA[18]] = (short) SHA[19];

    sta[SHA[20]] = (short) SHA[21];
    sta[SHA[22]] = (short) SHA[23];

    sta[SHA[24]] = (short) SHA[25];

    // Some positions here come from low pool entries such as SHA[4], SHA[10] and SHA[2], which
    // also serve as shift amounts and bounds elsewhere, so editing one of those entries changes
    // both uses.
    sta[SHA[4]] = (short) SHA[26];

    sta[SHA[27]] = (short) SHA[28];

    sta[SHA[29]] = (short) SHA[30];

    sta[SHA[31]] = (short) SHA[32];

    sta[SHA[33]] = (short) SHA[34];
    sta[SHA[35]] = (short) SHA[36];

    sta[SHA[37]] = (short) SHA[38];
    sta[SHA[39]] = (short) SHA[40];

    sta[SHA[10]] = (short) SHA[41];

    sta[SHA[42]] = (short) SHA[43];

    sta[SHA[44]] = (short) SHA[45];
    sta[SHA[46]] = (short) SHA[47];

    sta[SHA[48]] = (short) SHA[49];
    sta[SHA[50]] = (short) SHA[51];

    sta[SHA[52]] = (short) SHA[53];
    sta[SHA[54]] = (short) SHA[55];

    sta[SHA[56]] = (short) SHA[57];
    sta[SHA[58]] = (short) SHA[59];

    sta[SHA[60]] = (short) SHA[61];
    sta[SHA[62]] = (short) SHA[63];

    sta[SHA[64]] = (short) SHA[65];
    sta[SHA[66]] = (short) SHA[67];

    sta[SHA[68]] = (short) SHA[69];
    sta[SHA[70]] = (short) SHA[71];

    sta[SHA[72]] = (short) SHA[73];
    sta[SHA[74]] = (short) SHA[75];

    sta[SHA[11]] = (short) SHA[76];

    sta[SHA[77]] = (short) SHA[78];
    sta[SHA[79]] = (short) SHA[80];

    sta[SHA[81]] = (short) SHA[82];
    sta[SHA[83]] = (short) SHA[84];
 
    sta[SHA[85]] = (short) SHA[86];
    sta[SHA[87]] = (short) SHA[88];

    sta[SHA[89]] = (short) SHA[90];
    sta[SHA[91]] = (short) SHA[92];

    sta[SHA[93]] = (short) SHA[94];
    sta[SHA[95]] = (short) SHA[96];

    sta[SHA[97]] = (short) SHA[98];
    sta[SHA[99]] = (short) SHA[100];

    sta[SHA[101]] = (short) SHA[102];
    sta[SHA[103]] = (short) SHA[104];

    sta[SHA[105]] = (short) SHA[106];
    sta[SHA[107]] = (short) SHA[108];

    sta[SHA[109]] = (short) SHA[110];

    sta[SHA[13]] = (short) SHA[111];

    sta[SHA[112]] = (short) SHA[113];
    sta[SHA[114]] = (short) SHA[115];

    sta[SHA[116]] = (short) SHA[117];
    sta[SHA[118]] = (short) SHA[119];

    sta[SHA[120]] = (short) SHA[121];
    sta[SHA[122]] = (short) SHA[123];

    sta[SHA[124]] = (short) SHA[125];
    sta[SHA[126]] = (short) SHA[127];

    sta[SHA[128]] = (short) SHA[129];
    sta[SHA[130]] = (short) SHA[131];

    sta[SHA[132]] = (short) SHA[133];
    sta[SHA[134]] = (short) SHA[135];

    sta[SHA[136]] = (short) SHA[137];
    sta[SHA[138]] = (short) SHA[139];

    sta[SHA[140]] = (short) SHA[141];
    sta[SHA[142]] = (short) SHA[143];

    sta[SHA[15]] = (short) SHA[144];

    sta[SHA[145]] = (short) SHA[146];
    sta[SHA[147]] = (short) SHA[148];

    sta[SHA[149]] = (short) SHA[150];
    sta[SHA[151]] = (short) SHA[152];

    sta[SHA[153]] = (short) SHA[154];
    sta[SHA[155]] = (short) SHA[156];

    sta[SHA[157]] = (short) SHA[158];
    sta[SHA[159]] = (short) SHA[160];

    sta[SHA[161]] = (short) SHA[162];
    sta[SHA[163]] = (short) SHA[164];

    sta[SHA[165]] = (short) SHA[166];
    sta[SHA[167]] = (short) SHA[168];

    sta[SHA[169]] = (short) SHA[170];
    sta[SHA[171]] = (short) SHA[172];

    sta[SHA[173]] = (short) SHA[174];
    sta[SHA[175]] = (short) SHA[176];

    // Reuses SHA[176], and the next two lines both reuse SHA[178], so those sine positions hold
    // equal values.
    sta[SHA[177]] = (short) SHA[176];
    sta[SHA[17]] = (short) SHA[178];
    sta[SHA[2]] = (short) SHA[178];

    // Published only after every write, so shareTables copies a finished table.
    SHORT_TABLE = sta;
    // Uses the default Random constructor, so the sequence is not fixed between runs.
    RANDOM = new Random();
    // the other names of these, and the cosine and tangent tables
    shareTables();
  }

    // Lookup tables with small numeric and string helpers.
    private static boolean isZero(int v) {
        return v == 0;
    }

    // Fills the cosine table from the sine table and derives the slope table from both.
    public static void computeTables() {
        // Same length as the sine table, because PARAMS[0] and SHA[0] are the same pool entry.
        cosineTable = new short[PARAMS[0]];
        slopeTable = new int[PARAMS[0]];
        // Only indices from PARAMS[1] up to PARAMS[2] - 1 are filled; later entries of both tables
        // stay 0.
        for (int i = PARAMS[1]; isBelow(i, PARAMS[2]); i++) {
            // Reverses the sine table; for example cosineTable[PARAMS[2] - 1] takes source[1].
            cosineTable[i] = source[PARAMS[2] - i];
            // The zero test avoids an ArithmeticException from integer division; otherwise the
            // slope is the sine shifted left by PARAMS[4], divided by the cosine and truncated
            // toward zero.
            if (isZero(cosineTable[i])) slopeTable[i] = PARAMS[3];
            else slopeTable[i] = (source[i] << PARAMS[4]) / cosineTable[i];
        }
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    /**
     * Applies at most one 360 step in each direction, so an input more than a full turn outside
     * the range comes back still outside it; for example, any input below -360 stays negative.
     */
    public static final int normalizeDegrees(int degrees) {
        if (isAtLeast(degrees, PARAMS[7])) degrees -= 360;
        if (isNegative(degrees)) degrees += 360;
        return degrees;
    }

    // Whether the point (x, y) lies within the rectangle at (rx, ry) of size rw by rh.
    public static boolean overlaps(int x, int y, int rx, int ry, int rw, int rh) {
        // Both edges are inclusive, so a point at x == rx + rw still counts; the true and false
        // results come from pool entries rather than literals.
        if (isAtLeast(x, rx) && isAtMost(x, rx + rw) && isAtLeast(y, ry) && isAtMost(y, ry + rh)) return PARAMS[8] != 0;
        return PARAMS[1] != 0;
    }

    /**
     * Returns the horizontal part of a length along an angle, scaled back down by the same shift
     * computeTables uses.
     */
    public static int stepX(int degrees, int length) {
        int cosine = cos(normalizeDegrees(degrees));
        // The arithmetic shift rounds toward negative infinity, so negative products round down;
        // for a shift of 1, -3 becomes -2.
        return (cosine * length) >> PARAMS[4];
    }

    // Splits str on sep; the first piece goes to index startIndex, the rest follow it.
    public static String[] splitOn(String str, String sep, int startIndex) {
        int sepIdx;
        String[] parts;
        // sep must not be empty: indexOf of an empty string returns 0, so str would never shorten
        // and the recursion would not end.
        if (isNonNegative(sepIdx = str.indexOf(sep))) {
            parts = splitOn(str.substring(sepIdx + sep.length()),
                sep, startIndex + PARAMS[8]);
        } else {
            // The deepest call sizes the array from its own index, so a single allocation fits
            // every piece; "a,,b" on "," gives "a", "" and "b".
            parts = new String[startIndex + PARAMS[8]];
            sepIdx = str.length();
        }
        // Each level fills its slot after the deeper calls return, so pieces land in their
        // original order.
        parts[startIndex] = str.substring(PARAMS[1], sepIdx);
        return parts;
    }

    /**
     * i must be positive or Random.nextInt throws; the result lies from 0 to i - 1.
     */
    public static int nextRandom(int i)
    {
        return random.nextInt(i);
    }

    // Reads the table for the given index, mirroring and negating entries from the
    // first quarter of the table for indices in the later quarters.
    public static final int sin(int degrees)
    {
        int i1;
        // An index equal to bounds[2] passes this first test, so each boundary value is served by
        // the earlier segment.
        if (isValid(i1 = computeIndex(degrees))
                && isInRange(i1, bounds[2]))
        {
            return values[i1];
        }
        if (isAbove(i1, bounds[2])
                && isInRange(i1, bounds[5]))
        {
            return values[bounds[5] - i1];
        }
        if (isAbove(i1, bounds[5])
                && isInRange(i1, bounds[6]))
        {
            return -values[i1 - bounds[5]];
        }
        // Reached only for indices above bounds[6], and reads the table mirrored from bounds[7].
        return -values[bounds[7] - i1];
    }

    /**
     * Each call returns a new Calendar holding the current time in the fixed zone GMT+7.
     */
    public static Calendar gmtPlus7Calendar() {
        TimeZone timeZone = TimeZone.getTimeZone("GMT+7");
        return Calendar.getInstance(timeZone);
    }

    public static void adjust(Graphics graphics) {
        // Graphics translations add up, so translating by minus the current offset puts the origin
        // back at the surface corner.
        graphics.translate(-graphics.getTranslateX(),
                -graphics.getTranslateY());
        // Comes after the reset because setClip works in translated coordinates; the clip then
        // covers a Screen.width by Screen.height area.
        graphics.setClip(constants[1],
                constants[1],
                Screen.width,
                Screen.height);
    }

    /**
     * Gives -1, 0 or 1; for example (5, 3) gives 1 and (3, 3) gives 0.
     */
    private static int compareLongs(long first, long second) {
        return (first >= second) ? (first == second) ? 0 : 1 : -1;
    }

    /**
     * Folds the angle like sin, but with the signs arranged for cosine; a tie at a segment
     * boundary goes to the earlier segment.
     */
    public static final int cos(int degrees) {
        int normalized = normalize(degrees);
        // Folds the normalized index back into the table's range; the two middle segments are negated
        return (isNonNegative(normalized)
                && isAtMost(normalized, constants[2]))
                ?
                valueTable[normalized]
                :
                (isAtLeast(normalized, constants[2])
                        &&
                        isAtMost(normalized, constants[5]))
                ?
                -valueTable[constants[5]
                        -
                        normalized]
                :
                (isAtLeast(normalized, constants[5])
                        &&
                        isAtMost(normalized, constants[6]))
                ?
                -valueTable[normalized
                        -
                        constants[5]]
                :
                valueTable[constants[7]
                        -
                        normalized];
    }

    /**
     * Vertical directions skip the search: x == 0 gives table[2] when y is at least 0 and table[6]
     * otherwise.
     */
    public static final int angle(int x, int y) {
        if (isNonZero(x)) {
            // Uses the same shift the slope table was built with, so the ratio and the slopes
            // compare at one scale; the shift limits how large y can be before the result
            // overflows an int, and Math.abs drops the sign, which the quadrant tests below
            // restore.
            int ratio = Math.abs((y << table[4]) / x);
            int index = table[1];
            int found = table[2];
            // first table entry the ratio reaches gives the angle
            while (lessThan(index, table[2])) {
                // Finds the first slope at least as large as the ratio, so if equal slopes occur
                // the smaller index wins.
                if (fitsWithin(slopeTable[index], ratio)) {
                    found = index;
                    break;
                }
                index++;
            }
            // If the loop finds no qualifying entry, found keeps table[2]: steeper than any entry.
            int result = found;
            // Handles y at least 0 with x negative, where the angle is mirrored against table[5].
            if (isNonNegative(y) && xNegative(x)) {
                result = table[5] - result;
            }
            // Handles y and x both negative, by adding half a turn to the first-quadrant result.
            if (xNegative(y) && xNegative(x)) {
                result += 180;
            }
            // Returns at once for every case except y negative with x positive, which is then
            // mirrored against table[7].
            if (!xNegative(y) || xNegative(x)) {
                return result;
            }
            return table[7] - result;
        } else if (yPositive(y)) {
            return table[2];
        } else {
            return table[6];
        }
    }

    /**
     * base must be greater than start, or nextInt throws; the result ranges from start up to base
     * - 1.
     */
    public static int randomIn(int start, int base) {
        return start + rng.nextInt(base - start);
    }

    /**
     * Each squared difference must fit in an int, so coordinate gaps above about 46340 overflow;
     * if the sum overflows to a non-positive value, the early return below answers it.
     */
    public static int intDistance(int x1, int y1, int x2, int y2) {
        int dist;
        if (isNonPositive(dist = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))) {
            return table[1];
        }
        // integer square root by Newton's iteration
        int x = (dist + table[8]) / table[9];
        int last;
        do {
            last = x;
            // The Newton step needs x to stay non-zero, which a positive dist and the starting
            // guess keep; the loop stops once two estimates differ by at most table[8].
            x = x / table[9] + dist / (x << table[8]);
        } while (!lessOrEqual(Math.abs(last - x), table[8]));
        return x;
    }

    private static boolean isNonPositive(int x) {
        return x <= 0;
    }

    /**
     * The vertical counterpart of stepX, with the same rounding toward negative infinity for
     * negative products.
     */
    public static int stepY(int degrees, int length) {
        int sine = sin(sampleAt(degrees));
        int result = sine * length;
        return result >> table[4];
    }

    /**
     * After this call, sin, nextRandom, randomIn, angle, intDistance and stepY would throw
     * NullPointerException until cinitclone runs again, because cinitclone reassigns every name
     * cleared here.
     */
    public static void clears() {
        values = null;
        table = null;
        rng = null;
        random = null;
        scale = null;
    }
}
