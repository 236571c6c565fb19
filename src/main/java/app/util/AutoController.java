package app.util;

import java.util.Vector;

import auto.AutoTask;
import auto.AutoTask20;
import bot.AutoRoutine;
import bot.AutoRoutineBase;
import game.GameScreen;
import game.GameService;
import game.Hero;
import game.Npc;

/**
 * Runs the auto task picked from the task list: each frame of the game loop, and in the bot loop
 * (Worker) that starting it begins, until the task stops itself or is stopped.
 */
public final class AutoController {
    /** The running task; null when none runs. */
    public static AutoRoutine task;

    /** The tasks of the task list, made anew. */
    public static Vector tasks() {
        Vector list = new Vector();
        list.addElement(new AutoTask(Hero.getMine().name));
        list.addElement(new AutoTask10());
        list.addElement(new AutoTask20());
        list.addElement(new IntCompare());
        return list;
    }

    public static synchronized void start(AutoRoutine t) {
        task = t;
        AutoRoutineBase.setEnabled(true);
        GameScreen.info(t.toString());
        new Thread(new Worker(0)).start();
    }

    public static synchronized void stop() {
        task = null;
        GameScreen.info("");
    }

    /** One tick of the running task, unless it found the player blocked. */
    public static synchronized void update() {
        if (task != null && AutoRoutineBase.enabled) {
            task.update();
        }
    }

    /** A line of an NPC's menu: the running task takes it, else it goes to the server. */
    public static void menuSelect(Npc npc, byte menu, byte line) {
        AutoRoutine t = task;
        if (t != null) {
            t.onMenuSelect(npc, menu, line);
        } else {
            GameService.send(npc.id, menu, line);
        }
    }
}
