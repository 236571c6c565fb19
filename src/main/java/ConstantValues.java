/*
 * Holds nine int constants. The static initializer fills a shared table, then builds one instance
 * whose public slots copy the table entries in index order. getInstance returns that instance
 * until clears sets both it and the table to null. After that, cinitclone can rebuild both.
 */
import app.Static;
public final class ConstantValues {
	private static ConstantValues instance;
	// Constant values copied into the instance fields on construction
	private static int[] table;
	public int slot0;
	public int slot1;
	public int slot2;
	public int slot3;
	public int slot4;
	public int slot5;
	public int slot6;
	public int slot7;
	public int slot8;

	static {
		Static.regClass(101);
		cinitclone();
	}

	public static ConstantValues getInstance() {
		// Returns null after clears, until cinitclone runs again.
		return ConstantValues.instance;
	}

	/**
	 * Requires a table of at least nine entries. Building an instance while the table is null
	 * throws NullPointerException.
	 */
	public ConstantValues() {
		this.slot0 = table[0];
		this.slot1 = table[1];
		this.slot2 = table[2];
		this.slot3 = table[3];
		this.slot4 = table[4];
		this.slot5 = table[5];
		this.slot6 = table[6];
		this.slot7 = table[7];
		this.slot8 = table[8];
	}

	private static void initTable() {
		table = new int[9];
		table[0] = (((33 + 32 - -128 + 61) ^ (52 + 26 - -45 + 58)) & ((19 + 17 - -47 + 56) ^ (13 + 54 - -111 + 14) ^ -0x1));
		table[1] = (0x1c ^ 0x11);
		table[2] = (185 ^ 191);
		table[3] = ((115 ^ 123) ^ (175 ^ 163));
		table[4] = ((27 + 58 - -36 + 47) ^ (107 + 66 - 33 + 23));
		table[5] = ("  ".length());
		table[6] = (251 ^ 142 ^ (252 ^ 142));
		table[7] = (33 ^ 41);
		table[8] = (202 ^ 146 ^ (30 ^ 73));
	}

	public static void cinitclone() {
		// The constructor on the next line reads indices 0 through 8, so the table must be filled
		// first.
		initTable();
		ConstantValues.instance = new ConstantValues();
	}

	public static void clears() {
		ConstantValues.instance = null;
		ConstantValues.table = null;
	}
}
