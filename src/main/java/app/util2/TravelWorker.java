package app.util2;

import app.Static;
import app.util.AutoController;
import game.GameScreen;

public final class TravelWorker implements Runnable {
   private final int index;
   private static int[] state;


   public final void run() {
      try {
         AutoController.travel(this.index);
      } catch (Exception e) {
         e.printStackTrace();
      }

      System.gc();
      if(isNonZero(AutoController.task != null ? 1 : 0)) {
         GameScreen.info(AutoController.task.toString());
      }

      Screen.refresh();
      // Throws NullPointerException after clears(); with the value from initState this sets active
      // to false.
      AutoController.traveling = state[0] != 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   TravelWorker(int index) {
      this.index = index;
   }

   public static void cinitclone() {
      initState();
   }

   private static void initState() {
      state = new int[1];
      // Both XORs give 32, so 32 & ~32 stores 0.
      state[0] = (74 ^ 106) & ~(168 ^ 136);
   }

   public static void clears() {
      state = null;
   }

   static {
      Static.regClass(128);
      cinitclone();
   }
}
