package core;

public final class ArrayChecks
{
   public int valueFour;
   public int valueZero;
   public int valueEleven;
   public int valueSix;
   public int valueEight;
   public int valueThirteen;
   public int valueFifteen;
   public int valueSeven;
   public int valueTwo;
   private static ArrayChecks instance;
   private static int[] values;
   
   static
   {
      Static.regClass(101);
      cinitclone();
   }
   
   public static ArrayChecks getInstance()
   {
      return ArrayChecks.instance;
   }
   
   /**
    * Copies table slots 0 to 8 into fields in a fixed order, so the table needs all nine entries.
    */
   public ArrayChecks()
   {
      this.valueZero = ArrayChecks.values[0];
      this.valueThirteen = ArrayChecks.values[1];
      this.valueSix = ArrayChecks.values[2];
      this.valueFour = ArrayChecks.values[3];
      this.valueEleven = ArrayChecks.values[4];
      this.valueTwo = ArrayChecks.values[5];
      this.valueSeven = ArrayChecks.values[6];
      this.valueEight = ArrayChecks.values[7];
      this.valueFifteen = ArrayChecks.values[8];
   }

   // Fills the constant table; each entry is computed from obfuscated arithmetic.
   private static void initValues() {
		ArrayChecks.values = new int[9];
		values[0] = (33 + 32 - -128 + 61 ^ 52 + 26 - -45 + 58)
				& (19 + 17 - -47 + 56 ^ 13 + 54 - -111 + 14 ^ -" ".length());
		values[1] = 28 ^ 17;
		values[2] = 185 ^ 191;
		values[3] = 115 ^ 123 ^ (175 ^ 163);
		values[4] = 27 + 58 - -36 + 47 ^ 107 + 66 - 33 + 23;
		values[5] = "  ".length();
		values[6] = 251 ^ 142 ^ (252 ^ 142);
		values[7] = 33 ^ 41;
		values[8] = 202 ^ 146 ^ (30 ^ 73);
	}

   public static void cinitclone()
   {
      // The table must be filled before the instance is built, because the constructor copies from
      // it.
      initValues();
      ArrayChecks.instance = new ArrayChecks();
   }
   
   /**
    * After this, getInstance returns null and any new ArrayChecks() throws NullPointerException
    * until cinitclone runs again.
    */
   public static void clears()
   {
      ArrayChecks.instance = null;
      ArrayChecks.values = null;
   }
}
