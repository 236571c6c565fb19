/*
 * Holds five public arrays, two of shorts and three of bytes, which this class never allocates, so
 * callers must fill them.
 */
package b;

import app.Static;

public final class ShortTables
{

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

    public short shorts1[];
    public byte bytes1[];
    public byte bytes2[];
    public byte bytes3[];
    public short shorts2[];

    static 
    {
        Static.regClass(60);
        cinitclone();
    }
}
