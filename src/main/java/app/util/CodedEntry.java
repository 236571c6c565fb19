/*
 * Holds one entry's name, counts, flag and an int value picked by type from a shared seven-slot
 * table. The static initializer fills the table through cinitclone; clears drops it, and a
 * constructor given type 0 to 6 then throws NullPointerException until cinitclone runs again.
 */
package app.util;

import app.Static;

public final class CodedEntry {
   private static int[] codes;
   public String name;
   public int second;
   public boolean flag;
   public int count;
   public int value;
   public int first;
   public int index;

   private static void initTable() {
      codes = new int[7];
      codes[0] = ~12600 & 13247;
      codes[1] = ~13089 & 14271;
      codes[2] = -(~7376 & 24019) & (~10304 & 28127);
      codes[3] = -(~896 & 32757) & (~8 & 32511);
      codes[4] = -(~1550 & 7807) & (~9224 & 16125);
      codes[5] = ~6410 & 7086;
      codes[6] = -(~624 & 27377) & (~4128 & 31999);
   }

   public static void cinitclone() {
      initTable();
   }

   public static void clears() {
      codes = null;
   }

   public CodedEntry(int type, int first, int second, String name, int count, boolean flag) {
      // Type 0 to 6 copies codes[type]; any other type leaves value at 0.
      switch(type) {
      case 0:
         this.value = codes[0];
         break;
      case 1:
         this.value = codes[1];
         break;
      case 2:
         this.value = codes[2];
         break;
      case 3:
         this.value = codes[3];
         break;
      case 4:
         this.value = codes[4];
         break;
      case 5:
         this.value = codes[5];
         break;
      case 6:
         this.value = codes[6];
      }

      this.first = first;
      this.second = second;
      this.name = name;
      this.count = count;
      this.flag = flag;
   }

   static {
      // Registers with Static before the table is built.
      Static.regClass(138);
      cinitclone();
   }
}
