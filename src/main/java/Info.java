/*
 * Carries title, count and summary; class loading passes 141 to Static.regClass.
 */
import app.Static;
public final class Info {

  public String title;

  public int count;

  public String summary;

  static {
    Static.regClass(141);
    Info.cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
