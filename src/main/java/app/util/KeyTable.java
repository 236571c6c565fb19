/*
 * Mutable holder of a TableEntry array and a separate int count.
 */
package app.util;

import app.Static;

public final class KeyTable {
   public TableEntry[] entries;
   public int count;

   static {
      Static.regClass(0x67);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
