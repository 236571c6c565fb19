/*
 * Class loading calls Static.regClass(97), then cinitclone; both static hooks here are empty.
 */
package app.util;

import app.Static;

public class Base
{
   static { Static.regClass(97); cinitclone(); }
   public static void cinitclone()
   {
   } // cinitclone()

   public static void clears()
   {
   } // clears()
} // Base
