package app;

public final class ArrayChecks {
   private static boolean isZero(int i) { return i == 0; }
   private static int compare(long l, long l1) {
      return l < l1 ? -1 : l == l1 ? 0 : 1;
   }

   // With a positive timeout the flag is taken as given and the deadline is pushed forward;
   // otherwise the flag falls back to the stored default.
   private void setEnabled(boolean z) {
      if (isPositive(timeoutMillis)) {
         enabled = z;
         // The boxed int is never null, so a positive timeout always moves the deadline, whether
         // the flag is true or false.
         if (isNotNull(enabled ? 1 : 0)) {
            deadline = System.currentTimeMillis() + timeoutMillis;
            return;
         }
      } else {
         enabled = constants[1] != 0;
      }
   }

   private static boolean isLess(int i, int j) { return i < j; }
   private static boolean isPositive(int i) { return i > 0; }
   private static boolean isEqual(int i, int j) { return i == j; }
   private static boolean isNotNull(Object o) { return o != null; }


   public final void assignFromLong(long l) {
      // Only -1 and 0 get their own modes; every other value, including other negatives, takes
      // constants[2].
      if (isZero(compare(
            l, -1L))) {
         mode = (byte)constants[4];
      } else if (isZero(compare(
            l, 0L))) {
         mode = (byte)constants[9];
      } else {
         mode = (byte)constants[2];
      }
   }
}
