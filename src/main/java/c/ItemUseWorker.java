package c;

import app.Static;
import app.util.UseItemTask;
import app.util.Session;
import app.util2.Screen;
import game.GameScreen;
import game.GameService;
import game.Hero;

public final class ItemUseWorker implements Runnable {
	private static int[] limits;

	public static void cinitclone() {
		initLimits();
	}

	private static void initLimits() {
		int[] ll = new int[2];
		ll[0] = 0;
		ll[1] = 1;
		limits = ll;
	}
	private final int index;
	static {
		Static.regClass(61);
		cinitclone();
	}


	ItemUseWorker(int index) {
		this.index = index;
	}
	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}
	private static boolean isNegative(int a) {
		return a < 0;
	}
	private static boolean isNonZero(int a) {
		return a != 0;
	}
	public static void clears() {
		limits = null;
	}


	@Override
	public final void run() {
		try {
			// clamp the stored index into the bounds of the entry list
			int i;
			if (isNegative(i = index)) {
				i = limits[0];
			}
			// With limits {0, 1}, an index at or past the end becomes size - 1; an empty list
			// gives -1.
			if (isAtLeast(i, Hero.getMine().bagItems.length)) {
				i = Hero.getMine().bagItems.length - limits[1];
			}
			GameService.getInstance().useItem(Hero.getMine().bagItems[i].template.id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
		if (isNonZero(Session.getInstance().alive ? 1 : 0)) {
			GameScreen.getInstance().refreshBag();
		}
		Screen.refresh();
		// limits[0] is 0, so running is always set false; after clears() this line throws, outside
		// the try.
		UseItemTask.running = limits[0] != 0;
	}

}
