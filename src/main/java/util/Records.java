/*
 * Holds one record's id, title, size, code, tags and items with their total; class loading
 * registers it with Static.
 */
package util;

import app.Static;

public final class Records
{

	public int id;
	public String title;
	public int size;
	public byte code;
	public String tags[];

	public Item items[];
	public int total;

	/**
	 * 无参构造函数<br>
	 * Construct method.<br>
	 */
	public Records()
	{
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	static
	{
		// Runs once at class initialization, before the first instance or static call, passing 79
		// before calling cinitclone.
		Static.regClass(79);
		cinitclone();
	}
}
