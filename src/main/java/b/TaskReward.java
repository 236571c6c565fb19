package b;

import app.Static;
import bot.AutoRoutine;
import game.Actor;
import game.Hero;

public final class TaskReward extends AutoRoutine
{

  private int startLevel;
  private static int[] flags;

  
  public TaskReward()
  {
    // The level is taken when the object is built.
    startLevel = Hero.getMine().level;
  }

  public final String toString()
  {
    return "Trả NV";
  }

  private static boolean greaterThan(int i, int j)
  {
    return i > j;
  }

  public final boolean canHandle(Actor actor)
  {
    // With flags {1, 0}, this is true only when the actor's value exceeds the level captured at
    // construction; equal values give false.
    if(greaterThan(actor.level, startLevel))
      return flags[0] != 0;
    return flags[1] != 0;
  }

  public final void onMenuSelect(Actor npc, byte menu, byte line) {
	}

  static 
  {
    Static.regClass(150);
    cinitclone();
  }

private static void initFlags() {
    flags = new int[] {1, 0};
}


public static void cinitclone() {
  initFlags();
}

public static void clears() {
    flags = null;
}

}
