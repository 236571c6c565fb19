/*
 * Holds a Key together with an int index and a label, all set once in the constructor; loading the
 * class first calls Static.regClass with 157.
 */
package util2;

import app.Static;
import app.util.Key;

public final class KeyEntry
{
  public final Key key;
  public final String label;
  public final int index;
  
  static
  {
    Static.regClass(157);
    cinitclone();
  }
  
  public KeyEntry(Key key, int index, String label)
  {
    this.key = key;
    this.index = index;
    this.label = label;
  }
  
  /**
   * Both cinitclone and clears have empty bodies, because this class keeps no static state to set
   * up or reset.
   */
  public static void cinitclone() {}
  
  public static void clears() {}
}
