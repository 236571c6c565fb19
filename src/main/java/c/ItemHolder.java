package c;

import app.Static;
import app.util.TableEntry;

public final class ItemHolder {
	public TableEntry[] items;
	
	public int size;
	
	static {
		Static.regClass(103);
		cinitclone();
	}
	
	/**
	 * Empty because this class holds no static state to set up or reset.
	 */
	public static void cinitclone() {}
	public static void clears() {}
}
