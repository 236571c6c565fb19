/*
 * Loading runs Base's static block first, then Static.regClass(6); these empty static hooks hide
 * Base's.
 */
package app.util;

import app.Static;

public final class Impl extends Base
{
   static { Static.regClass(6); cinitclone(); }
   Impl()
   {
   } // ()

   public static void cinitclone()
   {
   } // cinitclone()

   public static void clears()
   {
   } // clears()
} // Impl
