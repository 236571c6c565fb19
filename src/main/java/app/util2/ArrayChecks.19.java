package app.util2;

public final class ArrayChecks implements Runnable {
   private final int index;
   private static int[] state;


   public final void run() {
      try {
         TaskQueue.process(this.index);
      } catch (Exception var2) {
         var2.printStackTrace();
      }

      System.gc();
      if(isNonZero(Settings.getInstance().enabled ? 1 : 0)) {
         Controller.get().refresh();
      }

      Session.update();
      // Throws NullPointerException after clears(); with the value from initState this sets active
      // to false.
      Session.active = state[0] != 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   ArrayChecks(int index) {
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
