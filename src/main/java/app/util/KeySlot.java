/*
 * Mutable holder of two bytes and an index; loading registers it with Static.
 */
package app.util;

import app.Static;

public final class KeySlot {
   public byte first;
   public byte second;
   public int index;

   static {
      Static.regClass(0x4E);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
