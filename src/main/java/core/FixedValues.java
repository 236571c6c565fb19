/*
 * Holds nine int constants that are computed at class load and shared through one instance whose
 * public fields copy them. The static initializer runs cinitclone, which fills the static array
 * and then builds the instance from it. clears drops both, and a later cinitclone rebuilds them.
 */
package core;

import app.Static;

public final class FixedValues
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
   /**
    * getInstance returns this field as it stands, so it reflects the most recent cinitclone or
    * clears.
    */
   private static FixedValues instance;
   private static int[] values;
   
   static
   {
      Static.regClass(101);
      cinitclone();
   }
   
   public static FixedValues getInstance()
   {
      return FixedValues.instance;
   }
   
   public FixedValues()
   {
      // Each field takes a fixed array slot, in an order that differs from the field declarations,
      // so adding a constant means matching index and field here.
      this.valueZero = FixedValues.values[0];
      this.valueThirteen = FixedValues.values[1];
      this.valueSix = FixedValues.values[2];
      this.valueFour = FixedValues.values[3];
      this.valueEleven = FixedValues.values[4];
      this.valueTwo = FixedValues.values[5];
      this.valueSeven = FixedValues.values[6];
      this.valueEight = FixedValues.values[7];
      this.valueFifteen = FixedValues.values[8];
   }

   // Fills the constant table.
   private static void initValues() {
		// Allocates a new array on each call, so a repeated cinitclone replaces the table instead
		// of editing the old one.
		FixedValues.values = new int[9];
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
      // Must come before the constructor call, because the constructor reads the array this fills.
      initValues();
      FixedValues.instance = new FixedValues();
   }
   
   /**
    * After this, getInstance returns null and any new FixedValues() throws NullPointerException
    * until cinitclone runs again.
    */
   public static void clears()
   {
      FixedValues.instance = null;
      FixedValues.values = null;
   }
}
