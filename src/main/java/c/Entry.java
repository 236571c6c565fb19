package c;

import app.Static;

public final class Entry
{
   private static int[] codes;
   public int code, first, second, third, extra;
   public String name;
   public boolean flag;

   static {
      Static.regClass(138);
      cinitclone();
   }

   public Entry(int type, int one, int two, String name, int three,boolean yesNo)
   {
      // A type outside 0 to 6 matches no case, so code keeps its default 0; extra is never set
      // here.
      switch (type)
      {
         case 0:
            // After clears() the table is null, so any type from 0 to 6 throws
            // NullPointerException until cinitclone() rebuilds it.
            code = codes[0];
            break;

         case 1:
            code = codes[1];
            break;

         case 2:
            code = codes[2];
            break;

         case 3:
            code = codes[3];
            break;

         case 4:
            code = codes[4];
            break;

         case 5:
            code = codes[5];
            break;

         case 6:
            code = codes[6];
            break;

      }

      first = one;
      second = two;
      this.name = name;
      third = three;
      flag = yesNo;

   }

   private static void initCodes() {
      codes = new int[7];

      codes[0] = ~0x3138  &  0x33bf ;
      codes[1] = ~0x3321  &  0x37bf ;
      codes[2] = -(~0x1cd0  &  0x5dd3)  &  (~0x2840  &  0x6ddf);
      codes[3] = -(~0x380  &  0x7ff5)  &  (~8  &  0x7eff) ;
      codes[4] = -(~0x60e  &  0x1e7f)  &  (~0x2408  &  0x3efd) ;
      codes[5] = ~0x190a  &  0x1bae  ;
      codes[6] = -(~0x270  &  0x6af1)  &  (~0x1020  &  0x7cff)  ;

   }
   public static void cinitclone() {

      initCodes();

   }

   public static void clears() {

      codes = null;

   }
}
