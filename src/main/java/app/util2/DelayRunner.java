package app.util2;

import app.Static;
import game.GameService;
import game.Hero;

public final class DelayRunner
  implements Runnable
{

    /**
     * Loads and prepares the same id before any update. Counting starts at values[1], so no update
     * is sent when end is not above it.
     */
    public final void run()
    {
        Hero.getMine().skill = values[0];
        GameService.getInstance()
            .selectSkill(values[0]);
        int i = values[1];
        // one update every 20 ms, repeated end times
        while (lessThan(i, end))
        {
            GameService.getInstance()
                .useSkill((byte) values[1], values[0], start, step);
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

    DelayRunner(int end, int start, int step)
    {
        this.end = end;
        this.start = start;
        this.step = step;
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
  private final int start;
  private final int step;
  private final int end;
}
