package c;

import app.Static;

public final class IntTriple
{
	public int first;
	public int second;
	public int third;

	static
	{
		Static.regClass(181);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	/**
	 * Stores all three values as given.
	 */
	public IntTriple(int first, int second, int third)
	{
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Leaves third at its default of 0.
	 */
	public IntTriple(int first, int second)
	{
		this.first = first;
		this.second = second;
	}

	public static void clears()
	{
	}
}
