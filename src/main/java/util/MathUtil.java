package util;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

import javax.microedition.lcdui.Graphics;

import app.Static;
import app.util2.Screen;

/**
 * Integer maths: the constant pool, sine/cosine/tangent tables (x1024) by whole degrees, angles,
 * random numbers, integer roots and distances, point in rectangle, split, GMT+7 calendar.
 */
public final class MathUtil
{
    /**
     * The constant pool from initTable. Most sizes, bounds and shifts below are read from it, so
     * moving an entry changes behaviour everywhere.
     */
    private static int[] table;
    /**
     * tan x1024 for 0 to 89 degrees. angle searches it in ascending order.
     */
    private static int[] tangentRatio;
    private static Random random;
    private static short[] sineTable;
    private static short[] cosineTable;

    /**
     * Strict comparison: equal values return false.
     */
    private static boolean lessThan(int i, int j) {
        return i < j;
    }

    /**
     * Zero counts as non-negative here.
     */
    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    static 
    {
        Static.regClass(106);
        cinitclone();
    }

	// Fills the shared lookup table with its fixed values.
	private static void initTable()
	{
		// Each call builds a new 179-slot array, so valid indexes run from 0 to 178, and any
		// reference taken before the call still points at the old array.
		table = new int[179];
		// Entries used as constants: [0] 91 sizes the three angle tables (slots 0 to 90), [1] 0,
		// [2] 90, [4] 10 (the x1024 shift), [5] 180, [6] 270, [7] 360, [8] 1, [9] 2.
		table[0] = (91);
		table[1] = (0);
		table[2] = (90);
		// Clearing the sign bit of an all-ones int leaves Integer.MAX_VALUE, 2147483647, which is
		// far above every other entry.
		table[3] = (~0x0 & 0x7FFFFFFF);
		table[4] = (10);
		table[5] = (180);
		table[6] = (270);
		table[7] = (360);
		table[8] = (1);
		table[9] = (2);
		table[10] = (18);
		table[11] = (36);
		// This entry holds 3.
		table[12] = (127 - 124);
		table[13] = (54);
		table[14] = (4);
		table[15] = (71);
		table[16] = (5);
		table[17] = (89);
		table[18] = (6);
		table[19] = (107);
		table[20] = (7);
		table[21] = (125);
		table[22] = (8);
		table[23] = (143);
		table[24] = (9);
		table[25] = (160);
		table[26] = (178);
		table[27] = (11);
		table[28] = (195);
		table[29] = (12);
		table[30] = (213);
		table[31] = (13);
		table[32] = (230);
		table[33] = (14);
		table[34] = (248);
		table[35] = (15);
		table[36] = (265);
		table[37] = (16);
		table[38] = (282);
		table[39] = (17);
		table[40] = (299);
		table[41] = (316);
		table[42] = (19);
		table[43] = (333);
		table[44] = (20);
		table[45] = (350);
		table[46] = (21);
		table[47] = (367);
		table[48] = (22);
		table[49] = (384);
		table[50] = (23);
		table[51] = (400);
		table[52] = (24);
		table[53] = (416);
		// 0x2D ^ 0xDF is 0xF2 and 0x38 ^ 0xD3 is 0xEB, and their XOR is 0x19, so this entry holds
		// 25.
		table[54] = (0x2D ^ 0xDF ^ (0x38 ^ 0xD3));
		table[55] = (433);
		table[56] = (26);
		table[57] = (449);
		table[58] = (27);
		table[59] = (465);
		table[60] = (28);
		table[61] = (481);
		table[62] = (29);
		table[63] = (496);
		table[64] = (30);
		table[65] = (512);
		table[66] = (31);
		table[67] = (527);
		table[68] = (32);
		table[69] = (543);
		table[70] = (33);
		table[71] = (558);
		table[72] = (34);
		table[73] = (573);
		table[74] = (35);
		table[75] = (587);
		table[76] = (602);
		table[77] = (37);
		table[78] = (616);
		table[79] = (38);
		table[80] = (630);
		table[81] = (39);
		table[82] = (644);
		table[83] = (40);
		table[84] = (658);
		table[85] = (41);
		table[86] = (672);
		// 0xA0 ^ 0x8A is 0x2A, so this entry holds 42.
		table[87] = (0xA0 ^ 0x8A);
		table[88] = (685);
		table[89] = (43);
		table[90] = (698);
		table[91] = (44);
		table[92] = (711);
		table[93] = (45);
		table[94] = (724);
		table[95] = (46);
		table[96] = (737);
		table[97] = (47);
		table[98] = (749);
		table[99] = (48);
		table[100] = (761);
		table[101] = (49);
		table[102] = (773);
		// 0x8C ^ 0xBE is 0x32, so this entry holds 50.
		table[103] = (0x8C ^ 0xBE);
		table[104] = (784);
		table[105] = (51);
		table[106] = (796);
		table[107] = (52);
		table[108] = (807);
		table[109] = (53);
		table[110] = (818);
		table[111] = (828);
		table[112] = (55);
		table[113] = (839);
		table[114] = (56);
		table[115] = (849);
		table[116] = (57);
		table[117] = (859);
		table[118] = (58);
		table[119] = (868);
		table[120] = (59);
		table[121] = (878);
		table[122] = (60);
		table[123] = (887);
		table[124] = (61);
		table[125] = (896);
		table[126] = (62);
		table[127] = (904);
		table[128] = (63);
		table[129] = (912);
		table[130] = (64);
		table[131] = (920);
		table[132] = (65);
		table[133] = (928);
		table[134] = (66);
		table[135] = (935);
		table[136] = (67);
		table[137] = (943);
		table[138] = (68);
		table[139] = (949);
		table[140] = (69);
		table[141] = (956);
		table[142] = (70);
		table[143] = (962);
		table[144] = (968);
		table[145] = (72);
		table[146] = (974);
		table[147] = (73);
		table[148] = (979);
		table[149] = (74);
		table[150] = (984);
		table[151] = (75);
		table[152] = (989);
		table[153] = (76);
		table[154] = (994);
		table[155] = (77);
		table[156] = (998);
		table[157] = (78);
		table[158] = (1002);
		table[159] = (79);
		table[160] = (1005);
		// 0x11 ^ 0x41 is 0x50, so this entry holds 80.
		table[161] = (0x11 ^ 0x41);
		table[162] = (1008);
		table[163] = (81);
		table[164] = (1011);
		table[165] = (82);
		table[166] = (1014);
		table[167] = (83);
		table[168] = (1016);
		table[169] = (84);
		table[170] = (1018);
		table[171] = (85);
		table[172] = (1020);
		table[173] = (86);
		table[174] = (1022);
		table[175] = (87);
		table[176] = (1023);
		table[177] = (88);
		table[178] = (1024);
	}
        /**
         * Runs from the static block on class load. It also restores every field that clears
         * nulls.
         */
        public static void cinitclone()
{
// intTable must be filled first, because every index, value and the array length below are read
// from it.
initTable();
int[] intTable = table; // the pool, by the name the lines below use
// Build the short table from entries of the int table: both indices and values are looked up there
short[] ss = new short[intTable[0]];
// Each index must lie in 0..intTable[0]-1, or an ArrayIndexOutOfBoundsException stops the whole
// setup. Slots never assigned stay 0. Each cast keeps only the low 16 bits, so 70000 becomes 4464.
// Here one entry serves as both index and value.
ss[intTable[1]] = (short) intTable[1];
// intTable[10] is a value here and an index further down, so changing it moves a slot as well as a
// value. The same holds for other entries used in both roles.
ss[intTable[8]] = (short) intTable[10];
ss[intTable[9]] = (short) intTable[11];
// Example: table[12] is 3 and table[13] is 54, so ss[3] = 54, that is sin 3 degrees x1024.
ss[intTable[12]] = (short) intTable[13];
ss[intTable[14]] = (short) intTable[15];
ss[intTable[16]] = (short) intTable[17];
ss[intTable[18]] = (short) intTable[19];
ss[intTable[20]] = (short) intTable[21];
ss[intTable[22]] = (short) intTable[23];
ss[intTable[24]] = (short) intTable[25];
ss[intTable[4]] = (short) intTable[26];
ss[intTable[27]] = (short) intTable[28];
ss[intTable[29]] = (short) intTable[30];
ss[intTable[31]] = (short) intTable[32];
ss[intTable[33]] = (short) intTable[34];
ss[intTable[35]] = (short) intTable[36];
ss[intTable[37]] = (short) intTable[38];
ss[intTable[39]] = (short) intTable[40];
ss[intTable[10]] = (short) intTable[41];
ss[intTable[42]] = (short) intTable[43];
ss[intTable[44]] = (short) intTable[45];
ss[intTable[46]] = (short) intTable[47];
ss[intTable[48]] = (short) intTable[49];
ss[intTable[50]] = (short) intTable[51];
ss[intTable[52]] = (short) intTable[53];
ss[intTable[54]] = (short) intTable[55];
ss[intTable[56]] = (short) intTable[57];
ss[intTable[58]] = (short) intTable[59];
ss[intTable[60]] = (short) intTable[61];
ss[intTable[62]] = (short) intTable[63];
// Example: ss[30] = 512, which is 0.5 x1024.
ss[intTable[64]] = (short) intTable[65];
ss[intTable[66]] = (short) intTable[67];
ss[intTable[68]] = (short) intTable[69];
ss[intTable[70]] = (short) intTable[71];
ss[intTable[72]] = (short) intTable[73];
ss[intTable[74]] = (short) intTable[75];
ss[intTable[11]] = (short) intTable[76];
ss[intTable[77]] = (short) intTable[78];
ss[intTable[79]] = (short) intTable[80];
ss[intTable[81]] = (short) intTable[82];
ss[intTable[83]] = (short) intTable[84];
ss[intTable[85]] = (short) intTable[86];
ss[intTable[87]] = (short) intTable[88];
ss[intTable[89]] = (short) intTable[90];
ss[intTable[91]] = (short) intTable[92];
ss[intTable[93]] = (short) intTable[94];
ss[intTable[95]] = (short) intTable[96];
ss[intTable[97]] = (short) intTable[98];
ss[intTable[99]] = (short) intTable[100];
ss[intTable[101]] = (short) intTable[102];
ss[intTable[103]] = (short) intTable[104];
ss[intTable[105]] = (short) intTable[106];
ss[intTable[107]] = (short) intTable[108];
ss[intTable[109]] = (short) intTable[110];
ss[intTable[13]] = (short) intTable[111];
ss[intTable[112]] = (short) intTable[113];
ss[intTable[114]] = (short) intTable[115];
ss[intTable[116]] = (short) intTable[117];
ss[intTable[118]] = (short) intTable[119];
ss[intTable[120]] = (short) intTable[121];
ss[intTable[122]] = (short) intTable[123];
ss[intTable[124]] = (short) intTable[125];
ss[intTable[126]] = (short) intTable[127];
ss[intTable[128]] = (short) intTable[129];
ss[intTable[130]] = (short) intTable[131];
ss[intTable[132]] = (short) intTable[133];
ss[intTable[134]] = (short) intTable[135];
ss[intTable[136]] = (short) intTable[137];
ss[intTable[138]] = (short) intTable[139];
ss[intTable[140]] = (short) intTable[141];
ss[intTable[142]] = (short) intTable[143];
ss[intTable[15]] = (short) intTable[144];
ss[intTable[145]] = (short) intTable[146];
ss[intTable[147]] = (short) intTable[148];
ss[intTable[149]] = (short) intTable[150];
ss[intTable[151]] = (short) intTable[152];
ss[intTable[153]] = (short) intTable[154];
ss[intTable[155]] = (short) intTable[156];
ss[intTable[157]] = (short) intTable[158];
ss[intTable[159]] = (short) intTable[160];
ss[intTable[161]] = (short) intTable[162];
ss[intTable[163]] = (short) intTable[164];
ss[intTable[165]] = (short) intTable[166];
ss[intTable[167]] = (short) intTable[168];
ss[intTable[169]] = (short) intTable[170];
ss[intTable[171]] = (short) intTable[172];
ss[intTable[173]] = (short) intTable[174];
ss[intTable[175]] = (short) intTable[176];
// Reuses the previous value. If two indices are equal, the later write wins.
ss[intTable[177]] = (short) intTable[176];
// Slots 89 and 90 both hold 1024, and ss[88] holds 1023.
ss[intTable[17]] = (short) intTable[178];
ss[intTable[2]] = (short) intTable[178];
// The field points at the array only after all slots are written.
sineTable = ss;
random = new Random();
// the cosine and tangent tables are built from the sine table
initTables();
}


    private static boolean isZero(int v) {
        return v == 0;
    }

    /**
     * Needs sineTable first, because cosineTable[x] is sineTable[90 - x]. The loop stops at 89, so
     * slot 90 of both arrays stays 0; cos reads that 0 for 90 degrees.
     */
    public static void initTables() {
        cosineTable = new short[table[0]];
        tangentRatio = new int[table[0]];
        for (int x = table[1]; lessThan(x, table[2]); x++) {
            // Fill the cosine table from the sine table in mirrored order.
            cosineTable[x] = sineTable[table[2] - x];
            if (isZero(cosineTable[x])) {
                tangentRatio[x] = table[3];
            } else {
                // Shifted sine divided by the mirrored value; zero divisors are handled above.
                tangentRatio[x] = (sineTable[x] << table[4]) / cosineTable[x];
            }
        }
    }

    /**
     * Normalizes an angle to be between 0 and 360 degrees.
     *
     * @param a
     *            an angle.
     * @return the angle between 0 and 360 degrees.
     */
    public static final int normalizeAngle(int a) {
        int angle = a;
        // Only inputs from -360 to 719 come out in 0..359. Anything further stays out of range,
        // and sin or cos would then index past their tables.
        if (atLeast(angle, table[7])) {
            // Each correction runs at most once, so only inputs within one extra turn end up in
            // range; for example -30 becomes 330.
            angle -= 360;
        }
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }

    /**
     * Determines if a given point is inside a given bounds.
     *
     * @param touchedX
     *            the x position of the point.
     * @param touchedY
     *            the y position of the point.
     * @param boundsX
     *            the x position of the box.
     * @param boundsY
     *            the y position of the box.
     * @param boundsW
     *            the x size of the box.
     * @param boundsH
     *            the y size of the box.
     * @return <code>true</code> if the given point is inside the  given bounds,
     *         <code>false</code> otherwise.
     */
    public static boolean intersects(int touchedX, int touchedY, int boundsX,
            int boundsY, int boundsW, int boundsH) {
        // All four edges are inclusive. For example, boundsX 10 and boundsW 5 accept x from 10 to
        // 15.
        return (atLeast(touchedX, boundsX)
                && atMost(touchedX, boundsX + boundsW)
                && atLeast(touchedY, boundsY)
                && atMost(touchedY, boundsY + boundsH))
                ? (table[8] != 0)
                : (table[1] != 0);
    }

    private static boolean isPositive(int p) {
        return p > 0;
    }

    /**
     * The shift rounds toward negative infinity. Example: stepX(60, 100) is 512 * 100 >> 10 = 50.
     * cos times length must fit an int, so length must stay under 2^21.
     */
    public static int stepX(int degrees, int length) {
        // Java applies * before >>, so the full product is shifted down and its low bits are kept
        // until then.
        return cos(normalizeAngle(degrees)) * length >> table[4];

    }

    /**
     * Call with nStrings 0. delim must be non-empty, because indexOf of an empty string is 0 and
     * the recursion would never reach a last piece. A trailing delimiter yields an empty final
     * piece: "a," gives "a" and "".
     */
    public static String[] split(String s, String delim,
            int nStrings) {
        String out[];
        int nFound = s.indexOf(delim);
        if (isFound(nFound)) {
            out = split(s.substring(nFound + delim.length()),
                    delim, nStrings + table[8]);
        } else {
            // The array is created only at the last piece, once the total count is known; each
            // earlier call then writes its own piece at index nStrings while the recursion
            // unwinds.
            out = new String[nStrings + table[8]];
            nFound = s.length();
        }
        // On the last piece nFound was set to the string length, so this takes the whole
        // remainder.
        out[nStrings] = s.substring(table[1], nFound);
        return out;
    }


    public static final int angle(int x, int y) {
        int result;
        if (isNonZero(x)) {
            // The ratio drops the signs, so the search gives one base angle and the quadrant is
            // applied from the signs of x and y afterwards.
            int ratio = Math.abs((y << table[4]) / x);
            int index = table[1];
            // first index whose table entry fits the ratio, or table[2] (steeper than any entry)
            int found = table[2];
            while (isBelow(index, table[2])) {
                // The first slot whose tangent reaches the ratio wins, so angles round up.
                // Example: angle(2, 1) has ratio 512, slot 26 holds 499 and slot 27 holds 522,
                // giving 27.
                if (fitsWithin(tangentRatio[index], ratio)) {
                    found = index;
                    break;
                }
                index++;
            }
            int angle = found;
            // Example: x -1, y 1 gives 180 - 45 = 135.
            if (isNonNegative(y) && isNegative(x))
                angle = table[5] - angle;
            if (isNegative(y) && isNegative(x))
                angle = angle + 180;
            // Only negative y with non-negative x falls through, taking its angle as table[7]
            // minus the base angle.
            if (!isNegative(y) || isNegative(x))
                return angle;
            result = table[7] - angle;
        } else if (isNonNegative(y)) {
            result = table[2];
        } else {
            result = table[6];
        }
        return result;
    }

    /** The angle of the vector x, y; the same as angle. */
    public static int direction(int x, int y) {
        return angle(x, y);
    }

    public static int randomBetween(int min, int max) {
        // min is inclusive and max exclusive. max must exceed min, or Random.nextInt throws
        // IllegalArgumentException.
        return min + random.nextInt(max - min);
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        int delta;
        // A zero or negative sum returns early, before any division by the estimate.
        if (isNonPositive(delta = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)))
            return table[1];
        // integer square root by Newton iteration
        int root = (delta + table[8]) / table[9];
        int prev;
        do {
            prev = root;
            // Example for 3, 4 against 0, 0: delta 25 starts at 13, then 6, then 5. The last step
            // differs by 1, so 5 is returned.
            root = root / table[9] + delta / (root << table[8]);
        }
        while (!lessOrEqual(Math.abs(prev - root), table[8]));
        return root;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    public static int stepY(int degrees, int length) {
        return sin(normalizeAngle(degrees)) * length >> table[4];
    }

    /**
     * After this, every method that reads table fails with a NullPointerException until the fields
     * are assigned again.
     */
    public static void clears() {
        // cinitclone reassigns all five fields.
        tangentRatio = null;
        table = null;
        random = null;
        sineTable = null;
        cosineTable = null;
    }

	public static int random(int bound) {
		// bound must be positive, as Random.nextInt requires.
		return random.nextInt(bound);
	}

	/*
	 * the index falls into one of four ranges bounded by the table; each range
	 * reads the shared values forwards or mirrored, and the last two negated
	 */
	public static final int sin(int degrees) {
		int index;
		// normalizeAngle always runs because it is the first operand, and every later range check
		// reuses this index.
		if (isValid(index = normalizeAngle(degrees)) && within(index, table[2])) {
			// Example: sin(210) falls in the third range and returns -sineTable[30] = -512.
			return sineTable[index];
		}
		if (isAtLeast(index, table[2]) && within(index, table[5])) {
			// Mirrored, so a larger index reads an earlier slot of values.
			return sineTable[table[5] - index];
		}
		if (isAtLeast(index, table[5]) && within(index, table[6])) {
			return -sineTable[index - table[5]];
		}
		return -sineTable[table[7] - index];
	}

    /**
     * GMT+7 time zone
     *
     * @return Calendar
     */
    public static Calendar getGmt7Calendar() {
        // A fixed-offset ID has no daylight-saving rules, so the offset never shifts.
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    /**
     * Undoes the translation of the graphics and resets its clip to the screen.
     *
     * @param graphics graphics to reset
     */
    public static void adjust(Graphics graphics) {
        // translate() is relative, so negating the current offsets returns the origin to zero;
        // this must precede setClip, which reads its rectangle in translated coordinates.
        graphics.translate(-graphics.getTranslateX(),
                -graphics.getTranslateY());
        graphics.setClip(table[1],
                table[1],
                Screen.width,
                Screen.height);
    }

    /**
     * 比較
     *
     * @param l1 first value
     * @param l2 second value
     * @return -1, 0 or 1
     */
    private static int compare(long l1, long l2) {
        // Compares instead of subtracting, because l1 - l2 can overflow a long.
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    /**
     * Looks up the table value for an angle, using the symmetry of the four quadrants.
     *
     * @param degrees angle
     * @return int
     */
    public static final int cos(int degrees) {
        int angle;
        if (isNonNegative(angle = normalizeAngle(degrees))
                && isAtMost(angle, table[2])) {
            // Example: cos(120) returns -cosineTable[60], which is -sineTable[30] = -512.
            return cosineTable[angle];
        }
        // A boundary shared by two ranges is taken by the earlier branch.
        if (isAtLeast(angle, table[2])
                && isAtMost(angle, table[5])) {
            return -cosineTable[table[5] - angle];
        }
        if (isAtLeast(angle, table[5])
                && isAtMost(angle, table[6])) {
            return -cosineTable[angle - table[5]];
        }
        return cosineTable[table[7] - angle];
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Refines an estimate repeatedly until two successive estimates are close enough.
    public static int sqrt(int value) {
        // Every input isTrivialInput accepts gets the same result, table[1].
        if (isTrivialInput(value)) {
            return table[1];
        }

        // Same iteration as distance. Example: sqrt(25) goes 13, 6, 5 and returns 5.
        int guess = (value + table[8]) / table[9];
        while (true) {
            int next = (guess / table[9]) + (value / (guess << table[8]));
            // The loop stops once successive estimates differ by at most table[8], and the
            // newer estimate is returned.
            if (lessOrEqual(Math.abs(guess - next), table[8])) {
                return next;
            }
            guess = next;
            "".length();
            if (((0x25 ^ 0x7d) & ~(0xd5 ^ 0x8d)) != 0) {
                return (9 ^ 0x5c) & ~(0x28 ^ 0x7d);
            }
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public static int abs(int value) {
        if (isNonNegative(value)) {
            return value;
        }
        // For Integer.MIN_VALUE, negation overflows and returns Integer.MIN_VALUE, which is still
        // negative.
        return -value;
    }

    // Comparisons, under each name the methods above use.
    private static boolean atLeast(int a, int b) { return a >= b; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean fitsWithin(int a, int b) { return a >= b; }
    private static boolean atMost(int a, int b) { return a <= b; }
    private static boolean isAtMost(int a, int b) { return a <= b; }
    private static boolean within(int a, int b) { return a <= b; }
    private static boolean isBelow(int a, int b) { return a < b; }
    /**
     * String.indexOf returns -1 when the delimiter is absent.
     */
    private static boolean isFound(int i) { return i >= 0; }
    private static boolean isValid(int i) { return i >= 0; }
    private static boolean isTrivialInput(int value) { return value <= 0; }
}
