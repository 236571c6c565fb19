/*
 * Holds public settings fields; loading the class registers it with Static, then calls cinitclone.
 */
import app.Static;
public final class Settings
{
  public String name;
  public int width;
  public int height;
  public int count;
  public String[][] table;
  public int size;

  /**
   * Has an empty body, so the static block's call does nothing.
   */
  public static void cinitclone() { }

  public static void clears() { }

  static
  {
    Static.regClass(121);
    cinitclone();
  }
}
