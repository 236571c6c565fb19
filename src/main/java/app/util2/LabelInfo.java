/*
 * Plain holder of a title, count and label; its static initializer calls Static.regClass(84) when
 * the class loads.
 */
package app.util2;

import app.Static;

public final class LabelInfo {

  public String title;
  public int count;
  public String label;
static {
  Static.regClass(84);
  { cinitclone();
  } 
}

 public static void cinitclone()
   {
   }


 public static void clears()
   {
   }
}
