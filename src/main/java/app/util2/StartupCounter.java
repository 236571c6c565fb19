/*
 * Steps a shared counter and, past a threshold, resets Ui and shows the language panel or the main
 * panel, chosen by the stored indLanguage setting.
 */
package app.util2;

import app.Static;
import app.util.Settings;

public final class StartupCounter
  extends ScreenBase
{
  public static int counter;
  private static int[] values;
  
  public static void cinitclone()
  {
    initValues();
  }
  
  private static boolean isNotPositive(int i)
  {
    return i <= 0;
  }
  
  private static boolean isGreater(int i, int j)
  {
    return i > j;
  }
  
  private static void initValues()
  {
    // Increment 1 and threshold 5: the seventh step, with previous 6, is the first to switch
    // panels, and each later step does too.
    values = new int[] { " ".length(), 0x81 ^ 0x84 };
  }
  
  public final void step()
  {
    int previous = counter;
    counter = previous + values[0];
    // The threshold is checked against the count before this step
    if (isGreater(previous, values[1])) {
      if (isNotPositive(Settings.loadInt("indLanguage")))
      {
        Ui.reset();
        Ui.languagePanel.show();
        return;
      }
      Ui.reset();
      Ui.mainPanel.show();
    }
  }
  
  public static void clears()
  {
    counter = 0;
    // After this, step needs cinitclone to rebuild values.
    values = null;
  }
  
  static
  {
    Static.regClass(147);
    cinitclone();
  }
}
