/*
 * Keeps six public int slots, with valueA always and valueD and valueF by default copied from a
 * one-entry static table that class initialization fills.
 */
package app;

public final class ValueSlots {
	private static int[] tableData;
	/**
	 * This initializer runs in both constructors, so constructing after clears() throws
	 * NullPointerException until cinitclone() rebuilds the table.
	 */
	public int valueA = tableData[0];
	public int valueB;
	public int valueC;
	public int valueD;
	public int valueE;
	public int valueF;

	public ValueSlots() {
		this.valueF = tableData[0];
		this.valueD = tableData[0];
	}

	public ValueSlots(int first, int second) {
		this.valueF = first;
		this.valueD = second;
	}

	private static void initTable() {
		tableData = new int[1];
		// evaluates to 0
		tableData[0] = (((45 + 117 - 114 + 82 ^ 110 + 48 - 57 + 62) & (178 + 95 - 112 + 18 ^ 91 + 52 - 52 + 55 ^ -" "
				.length())));
	}

	 static {
		Static.regClass(144);
		cinitclone();
	}

	public static void cinitclone() {
		initTable();
	}

	public static void clears() {
		tableData = null;
	}
}
