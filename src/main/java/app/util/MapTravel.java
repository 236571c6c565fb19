/*
 * Runs one map trip through AutoController, then shows the current task, refreshes the screen and
 * clears the traveling flag from a shared one-element gate array that the static initializer
 * allocates.
 */
package app.util;

import app.Static;
import app.util2.Screen;
import game.GameScreen;

public final class MapTravel implements Runnable {
		private static int[] gate;
		private final int map;
		
		
		public static void cinitclone() {
			initGate();
		}
		
		public final void run() {
			try {
				AutoController.travel(map);
			} catch (Exception error) {
				error.printStackTrace();
			}
			System.gc();
			if (isSet(AutoController.task != null ? 1 : 0)) {
				GameScreen.info(AutoController.task.toString());
			}
			Screen.refresh();
			// Needs gate allocated, because after clears sets it to null this access throws.
			AutoController.traveling = gate[0] != 0;
		}
		
		MapTravel(int map) {
			this.map = map;
		}
		
		public static void clears() {
			gate = null;
		}
		
		private static boolean isSet(int flag) {
	
			return flag!=0?true:false;
		}
		
		private static void initGate() {
			
			gate = new int[1];
			// the single gate value is always 0, so AutoController.traveling is reset to false
			for (int i = 0; i < gate.length; i++) {
				gate[i] = 0;
			}
			
			
			
		}
		
		static {
			Static.regClass(128);
			cinitclone();
		}
}
