package c;

import app.Static;

public final class Triple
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
	public Triple(int paramInt1, int paramInt2, int paramInt3)
	{
		this.first = paramInt1;
		this.second = paramInt2;
		this.third = paramInt3;
	}

	/**
	 * Leaves third at its default of 0.
	 */
	public Triple(int paramInt1, int paramInt2)
	{
		this.first = paramInt1;
		this.second = paramInt2;
	}

	public static void clears()
	{
	}
}
