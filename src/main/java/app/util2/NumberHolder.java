/*
 * Stores three ints narrowed to shorts, plus a byte read from a one-element static table that the
 * static initializer fills after registering the class with Static under 133.
 */
package app.util2;

import app.Static;

public final class NumberHolder
{

    /**
     * This runs on every construction before the constructor body, so once clears() has set table
     * to null it throws NullPointerException.
     */
    public byte firstByte = (byte) table[0];
    private static int table[];
    public short secondShort;
    public short firstShort;
    public byte secondByte;
    public short thirdShort;

    static
    {
        Static.regClass(133);
        cinitclone();
    }

    public static void cinitclone()
    {
        initTable();
    }

    /**
     * The short casts keep only the low 16 bits, so 70000 becomes 4464.
     */
    public NumberHolder(int first, int second, int third)
    {
        thirdShort = (short) third;
        firstShort = (short) first;
        secondShort = (short) second;
    }

    private static void initTable()
    {
        table = new int[1];
        table[0] = (213 + 161 - 343 + 197 ^ 166 + 186 - 292 + 130) & (0x90 ^ 0xad ^ (0xd2 ^ 0xb5) ^ -" ".length());
    }

    public static void clears()
    {
        table = null;
    }
}
