/*
 * Holds two int values and an optional byte, and takes its byte and short defaults from a static
 * table that the class initializer fills and clears() releases.
 */
package b;

import app.Static;

public final class ValueHolder {

    /**
     * Indexes the static table, so constructing an instance after clears() throws
     * NullPointerException.
     */
    public byte byteField = (byte) table[0];
    public short shortValue = (short) table[1];
    public int intValue;
    public int intField;
    public byte byteValue;

    public ValueHolder(int i, int j) {
        intValue = i;
        intField = j;
    }

    public ValueHolder(int i, int j, int k) {
        intValue = i;
        intField = j;
        // The cast keeps only the low eight bits of k.
        byteValue = (byte) k;
    }

    public ValueHolder() {
    }

    static {
        Static.regClass(151);
        cinitclone();
    }
    private static void initTable() {
        // table[0] evaluates to 0, table[1] to -1
        table= new int[] {
            (0x57 ^ 0x2d ^ (0x47 ^ 0x25)) & (0x7b ^ 0xc ^ (0x6a ^ 5) ^ -" ".length()),
            -" ".length()
        };
        
    }

	private static int[] table;
	public static void cinitclone()
	{
		ValueHolder.initTable();
	}
	public static void clears()
	{
		ValueHolder.table = null;
	}
}
