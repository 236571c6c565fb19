/*
 * Holds one entry's fields, with current chosen from a shared seven-slot table by a type code at
 * construction. The static initializer fills the table through cinitclone, and clears drops it, so
 * cinitclone must run again before more entries are built.
 */
package util;

import app.Static;

public final class CodedEntry
{
    static
    {
        Static.regClass(138);
        cinitclone();
    }

    /**
     * Shared by every instance and null after clears.
     */
    private static int[] table;
    public int current;
    public int count;
    public int index;
    public String label;
    public int offset;
    public boolean enabled;
    public int spare;

    // Values picked by the constructor's type code 0..6
    private static void initTable()
    {
        table = new int[7];

        table[ 0] =  (~0x3138&0x33bf);
        table[ 1] =  (~0x3321&0x37bf);
        table[ 2] = -(~0x1cd0&0x5dd3) & (~0x2840&0x6ddf);
        table[ 3] = -(~0x0380&0x7ff5) & (~0x0008&0x7eff);
        table[ 4] = -(~0x060e&0x1e7f) & (~0x2408&0x3efd);
        table[ 5] =  (~0x190a&0x1bae);
        table[ 6] = -(~0x0270&0x6af1) & (~0x1020&0x7cff);
    }

    public static void cinitclone()
    {
        initTable();
    }

    public static void clears()
    {
        table = null;
    }

    public CodedEntry(int type, int count, int index, String label, int offset, boolean enabled)
    {
        // A type outside 0..6 matches no case, so current keeps its default of 0; type 7, for
        // example, gives current 0.
        switch (type)
        {
           // This reads table, so building an entry with type 0..6 after clears throws
           // NullPointerException.
           case 0:     current = table[ 0];     break;
           case 1:     current = table[ 1];     break;
           case 2:     current = table[ 2];     break;
           case 3:     current = table[ 3];     break;
           case 4:     current = table[ 4];     break;
           case 5:     current = table[ 5];     break;
           case 6:     current = table[ 6];     break;
        }

        this.count   = count;
        this.index   = index;
        this.label   = label;
        this.offset  = offset;
        this.enabled = enabled;
    }
}
