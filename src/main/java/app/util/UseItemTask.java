package app.util;

import app.Static;
import app.util2.Screen;
import game.GameScreen;
import game.GameService;
import game.Hero;

/** Uses the bag item at index (clamped into the bag), then lists the bag again. */
public final class UseItemTask
	implements Runnable
{
	/** An item is being used. */
	public static boolean running;
    	private final int index;
    	private static int[] limits;
    	
    	public static void cinitclone()
	{
		initLimits();
	}
    	
	UseItemTask(int index)
	{
		this.index = index;
	}
	
	private static boolean isNegative(int value)
	{
		return value < 0;
	}
	
	private static boolean isNonZero(int value)
	{
		return value != 0;
	}
	
	private static boolean atLeast(int value, int size)
	{
		return value >= size;
	}
	
	private static void initLimits()
	{
		limits = new int[2];
		limits[0] = 0;
		limits[1] = 1;
	}
	
	public static void clears()
	{
		limits = null;
	}
	
	static
	{
		Static.regClass(0x3D);
		
		cinitclone();
	}
	
    	@Override
    	public final void run() {
       		try {
       			// Clamp the index into the bounds of the list
       			int slot = index;
       			// Negative indexes clamp to limits[0], which is 0.
       			if (isNegative(slot)) slot = limits[0];
       			// An index at or past the end becomes size - 1; 7 with 5 items gives 4, and an
       			// empty list gives -1.
       			if (atLeast(slot, Hero.getMine().bagItems.length))
       				slot = Hero.getMine().bagItems.length - limits[1];
            		GameService.getInstance().useItem(Hero.getMine().bagItems[slot].template.id);
        	}
       		catch (Exception e) {
            		e.printStackTrace();
       		}
       		System.gc();
       		if (isNonZero(Session.getInstance().alive ? 1 : 0)) GameScreen.getInstance().refreshBag();
       		Screen.refresh();
       		// With limits as set by initLimits, limits[0] is 0, so running ends false.
       		running = limits[0] != 0;
    	}
}
