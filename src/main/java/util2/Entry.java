package util2;

import app.Static;
import app.util.Key;

public final class Entry
{
  public final Key reference;
  public final String label;
  public final int index;
  
  static
  {
    Static.regClass(157);
    cinitclone();
  }
  
  /**
   * Fields are final and stored as given, so an entry never changes after construction.
   */
  public Entry(Key paramEntryOwner, int paramInt, String paramString)
  {
    this.reference = paramEntryOwner;
    this.index = paramInt;
    this.label = paramString;
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
