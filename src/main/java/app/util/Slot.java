package app.util;

import app.Static;

public final class Slot
{
   private static int[] divisors;
   public static LabelRecord[] entries;
   public LabelRecord entry;
   public int offset;
   public int size;
   public short code;
   static { Static.regClass(96); cinitclone(); }

   public Slot(byte index, int offset, int size, short code)
   {
      // entries must be assigned before construction, and index must fall within it.
      this.entry = entries[index];
      this.offset = offset;
      // Integer division by 1000 truncates, so a size of 2500 is stored as 2.
      this.size = size / divisors[0];
      this.code = code;
   } // ()

   public static void cinitclone()
   {
      initDivisors();
   } // cinitclone()

   private static void initDivisors()
   {
      divisors = new int[1];
      // Evaluates to 1000.
      divisors[0] = 0x67FA & (~0x6412);
   } // initDivisors()

   public static void clears()
   {
      entries = null;
      divisors = null;
   } // clears()
} // Slot
