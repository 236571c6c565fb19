/*
 * Mutable holder of a guard, three ints and a label; loading the class calls Static.regClass, then
 * the empty cinitclone.
 */
package app.util;

import app.Static;

public final class CompareOptions
{
	public Guard guard;
	public int first;
	public int second;
	public int third;
	/**
	 * Starts as an empty string, not null.
	 */
	public String label = "";
	
	public static void cinitclone()
	{
		
	}
	
	public static void clears()
	{
		
	}
	
	static
	{
		Static.regClass(0xB1);
		
		cinitclone();
	}
}
