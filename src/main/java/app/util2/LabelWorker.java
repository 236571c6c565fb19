package app.util2;

import app.Static;
import game.GameScreen;

/** Shows a target task's label on the main screen's info line while targets are queued. */
public final class LabelWorker
  implements Runnable
{
  private final TargetTask source;

  public final void run()
  {
    try
    {
      // Starts from the shared loopIndex, which cinitclone sets to zero; after clears() it is null
      // and this line throws.
      int i = loopIndex[0];
      // Repeats until the limit is reached, the queue runs out or the main screen is gone.
      while (true) {
        // The queue size is read on every pass, so emptying TaskQueue elsewhere stops the loop at
        // its next check.
        if (!isLess(i, this.source.size) || !isPositive(TaskQueue.instance.entries.size()))
          return;
        if (isZero(((Screen.owner instanceof GameScreen) ? 1 : 0)))
          return;
        // The same name is shown on every pass. i only counts passes up to source.size.
        GameScreen.info(this.source.name);
        // Pauses 20 ms between draws; an interrupt here ends the loop quietly.
        Thread.sleep(20L);
        i++;
      }
    }
    catch (InterruptedException e)
    {
      return;
    }
  }

  /**
   * Package-private. source supplies both the label and the pass limit.
   */
  LabelWorker(TargetTask source)
  {
    this.source = source;
  }
  private static int[] loopIndex;

  public static void cinitclone() {
    (loopIndex = new int[1])[0] = (2 & ~2);
  }
  private static boolean isLess(int p0, int p1) { return p0 < p1; }
  private static boolean isZero(int p0) { return p0 == 0; }
  private static boolean isPositive(int p0) { return p0 > 0; }
  public static void clears() { loopIndex = null; }

  static
  {
    Static.regClass(156);
    cinitclone();
  }
}
