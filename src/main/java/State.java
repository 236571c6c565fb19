/*
 * Mutable holder for size, position and speed; class loading calls Static.regClass(82) and then
 * the empty cinitclone.
 */
import app.Static;
public final class State
{
  public int width;
  public int height;
  public int posX;
  public int posY;
  public int speed;
  
  public static void cinitclone() {}
  
  public static void clears() {}
  
  static
  {
    Static.regClass(82);
    cinitclone();
  }
}
