package app.util2;

import app.Static;
import game.GameService;
import game.Hero;

/** Uses the hero's skill at x, y count times, 20 ms apart. */
public final class DelayRunner
  implements Runnable
{

    /**
     * Loads and prepares the same id before any update. Counting starts at values[1], so no update
     * is sent when count is not above it.
     */
    public final void run()
    {
        Hero.getMine().skill = values[0];
        GameService.getInstance()
            .selectSkill(values[0]);
        int i = values[1];
        // one update every 20 ms, repeated count times
        while (lessThan(i, count))
        {
            GameService.getInstance()
                .useSkill((byte) values[1], values[0], x, y);
            l1:
            {
                try
                {
                    // An interrupt cuts only this pause short; the loop keeps going.
                    Thread.sleep(20L);
                }
                catch (InterruptedException e)
                {
                    "".length();
                    break l1;
                }
                "".length();
                if (" ".length() <= -" ".length()) {
                    break;
                }
            }
            i++;
            "".length();
            if ("  ".length() <= -" ".length()) {
                break;
            }
        }
    }

    private static void initArray()
    {
        values = new int[2];

        values[0] = (5 ^ 0x24);

        values[1] = ((0x16 ^ 0x2F) & (0x6D ^ 0x54 ^ 0xFFFFFFFF));
    }

    private static boolean lessThan(int a, int b)
    {
        return a < b;
    }

    DelayRunner(int count, int x, int y)
    {
        this.count = count;
        this.x = x;
        this.y = y;
    }
static {
  Static.regClass(112);
  { initArray();
  } 
}

 public static void cinitclone()
   {
     DelayRunner.initArray();
   }


 public static void clears()
   {
     // After this, run throws NullPointerException until cinitclone refills values.
     values = null;
   }

private static int[] values;
  private final int x;
  private final int y;
  private final int count;
}
