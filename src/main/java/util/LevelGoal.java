/*
 * Decides whether an actor qualifies by level. canHandle compares the actor's level with a
 * threshold held in a static array and returns one of two stored answers. The static initializer
 * fills that array through cinitclone, so it is ready before any instance is used.
 */
package util;

import app.Static;
import bot.AutoRoutine;
import game.Actor;

/** A condition task: done for a player whose level is at least branchValues[0]. */
public class LevelGoal extends AutoRoutine
{
	private static int[] primaryTable;
	private static int[] secondaryTable;
	private static int[] offsetTable;
	private int value;
	private static int[] indexTable;
	// [0] is the threshold, [1] and [2] the results of select
	private static int[] branchValues;
	private static int[] boundTable;
	private static int[] maskTable;
	private static int[] shiftTable;

	static
	{
		Static.regClass(59);
		// This must run here so branchValues is non-null before canHandle is first called;
		// otherwise canHandle throws NullPointerException.
		cinitclone();
	}

	public LevelGoal(int value)
	{
		super.init();
		this.value=value;
	}

	public boolean canHandle(Actor actor)
	{
		// With threshold 10, a level-12 actor gives true through index 1, and a level-9 actor
		// gives false because index 2 keeps Java's default 0.
		if(
			greaterOrEqual(
				actor.level,
				branchValues[0]))
			return(branchValues[1]!=0);
		else
			return(branchValues[2]!=0);
	}

	/** Fills what canHandle reads: the threshold, then its two answers. */
	public static void cinitclone()
	{
		// Calling this again swaps in a fresh array, which resets any values changed since the
		// class was loaded.
		branchValues = new int[3];
		branchValues[0] = 10;
		branchValues[1] = 1;
	}

	private static int compare(long a,long b)                  {return(a<b ? -1 : (a==b ? 0 : 1));}

	private static boolean isNull(Object o)                    {return(o==null);}
	private static boolean greater(int a,int b)                {return(a>b);}
	private static boolean equal(int a,int b)                  {return(a==b);}
	private static boolean greaterOrEqual(int a,int b)         {return(a>=b);}
	private static boolean less(int a,int b)                   {return(a<b);}
	private static boolean nonZero(int x)                      {return(x!=0);}
	private static boolean lessOrEqual(int a,int b)            {return(a<=b);}
	private static boolean positive(int x)                     {return(x>0);}
}
