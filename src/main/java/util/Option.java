/*
 * Holds a record of nine public fields set by the constructor, plus two range checks on mode that
 * read a shared static int table. The static initializer fills that table when the class loads,
 * and clears nulls it again, so the checks throw NullPointerException until initTable runs once
 * more.
 */
package util;

import app.Static;

public final class Option {

    public short code;
    public byte mode;
    public byte kind;
    public String title;
    public String label;
    public byte flag;
    public short level;
    public short rank;
    public boolean enabled;

    public Option(short code, byte mode, byte kind, String title, String label, byte flag, short level, short rank, boolean enabled) {
        this.code = code;
        this.mode = mode;
        this.kind = kind;
        this.title = title;
        this.label = label;
        this.flag = flag;
        this.level = level;
        this.rank = rank;
        this.enabled = enabled;
    }

    // True when mode lies within 0..table[0]
    public final boolean checkMode() {
        int m = mode;
        // For example, mode 7 is within 0 and 15, so this returns true because table[1] is 1,
        // while mode -3 or 20 returns false.
        if (isNonNegative(m) && lessOrEqual(m, table[0])) {
            return table[1] != 0;
        }
        return table[2] != 0;
    }

    // True when mode lies within table[3]..table[4]
    public final boolean checkKind() {
        int m = mode;
        // With bounds 23 and 25, only mode values 23, 24 and 25 return true.
        if (greaterOrEqual(m, table[3]) && lessOrEqual(m, table[4])) {
            return table[1] != 0;
        }
        return table[2] != 0;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static int[] table;

    public static void initTable() {
        fillTable();
    }

    private static void fillTable() {
        // A new array is built on each call, so calling initTable after clears restores both
        // checks.
        table = new int[5];
        table[0] = 15;
        table[1] = " ".length(); // 1
        table[2] = 0;
        table[3] = 23;
        table[4] = 25;
    }

    public static void clears() {
        table = null;
    }

    static {
        Static.regClass(31);
        // The table is filled at class load, so the checks work without an explicit initTable
        // call.
        initTable();
    }
}
