package app.util;

import app.Static;

public final class Slot
{
   private static int[] divisors;
   public static LabelRecord[] codecs;
   public LabelRecord codec;
   public int offset;
   public int ratio;
   public short code;
   static { Static.regClass(96); cinitclone(); }

   public Slot(byte index, int offset, int ratio, short code)
   {
      // codecs must be assigned before construction, and index must fall within it.
      this.codec = codecs[index];
      this.offset = offset;
      // Integer division by 1000 truncates, so a ratio of 2500 is stored as 2.
      this.ratio = ratio / divisors[0];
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
      codecs = null;
      divisors = null;
   } // clears()
} // Slot
