package app.util;

import java.util.Vector;

import app.util2.AutoPk;
import app.util2.PkBoss;
import app.util2.TargetTask;
import app.util2.TaskBase;
import app.util2.TaskQueue;
import auto.AutoTask;
import auto.AutoTask20;
import bot.AutoRoutineBase;
import game.Char;
import game.GameScreen;
import game.GameService;
import game.GameState;
import game.Hero;
import game.Item;
import game.Mob;
import game.Npc;

/**
 * Runs the auto task picked from the task list: each frame of the game loop, and in the bot loop
 * (BotLoop) that starting it begins, until the task stops itself or is stopped.
 */
public final class AutoController {
    /** The running task; null when none runs. */
    public static AutoRoutineBase task;
    /** Where the running task began (the map id, an Integer). */
    public static Object expectedLocation;
    /** A travel (TravelTask) is on its way. */
    public static boolean traveling;
    /**
     * The thread of the last skill attack. fight starts no new attack while it is alive.
     */
    private static Thread skillUse;
    private static long lastFight;

    /** The tasks of the task list, made anew. */
    public static Vector tasks() {
        Vector list = new Vector();
        list.addElement(new AutoTask(Hero.getMine().name));
        list.addElement(new AutoTask10());
        list.addElement(new AutoTask20());
        list.addElement(new HandInQuest());
        list.addElement(new PigHunt());
        list.addElement(new AutoPk());
        // the characters of the map are PKBoss's targets, at their x
        Vector targets = new Vector();
        Vector positions = new Vector();
        // targets and positions share their indices, so entry i of each describes the same
        // character.
        for (int i = 0; i < GameState.chars.size(); i++) {
            Char c = (Char) GameState.chars.elementAt(i);
            targets.addElement(new Integer(c.id));
            positions.addElement(new Integer(c.cx));
        }
        list.addElement(new PkBoss(targets, positions, 0));
        return list;
    }

    /**
     * resumeTime goes to 0 so the first update ticks at once. Every call starts another BotLoop
     * thread.
     */
    public static synchronized void start(AutoRoutineBase t) {
        task = t;
        AutoRoutineBase.resumeTime = 0;
        expectedLocation = new Integer(GameState.mapId);
        t.start();
        GameScreen.info(t.toString());
        new Thread(new BotLoop(0)).start();
    }

    public static synchronized void stop() {
        // The queue's entries are emptied, but TaskQueue itself stays in TaskBase.activeTasks.
        task = null;
        TaskQueue.instance.entries.removeAllElements();
        GameScreen.info("");
    }

    /**
     * One tick of the running task, unless it rests; then its fight, unless the tick found the
     * player blocked or fallen (a pause for that tick only); then the queue's.
     */
    public static synchronized void update() {
        // task is read once. The check after t.update() skips the fight if that tick stopped or
        // replaced the task.
        AutoRoutineBase t = task;
        if (t != null && System.currentTimeMillis() >= AutoRoutineBase.resumeTime) {
            AutoRoutineBase.setEnabled(true);
            t.update();
            if (task == t && AutoRoutineBase.enabled && t.targetMob >= 0) {
                fight(t);
            }
        }
        TaskBase.tickAll();
    }

    /** Queues a target task of the running task. */
    public static void queue(TargetTask t) {
        TaskQueue q = TaskQueue.instance;
        q.enabled = true;
        q.active = true;
        q.entries.addElement(t);
        // The contains check keeps the queue from being listed twice when several targets are
        // queued.
        if (!TaskBase.activeTasks.contains(q)) {
            TaskBase.activeTasks.addElement(q);
        }
    }

    /** Sets off to map, unless a travel is on its way. */
    public static synchronized void goTo(int map) {
        // While traveling is true every later goTo is ignored, until something resets the flag.
        if (!traveling) {
            traveling = true;
            GameScreen.info("-> Map " + map);
            new Thread(new TravelTask(map)).start();
        }
    }

    /** Asks for map and waits, at most 5 s, until the player is there. */
    public static void travel(int map) throws InterruptedException {
        GameService.getInstance().travel(map);
        // At most 100 waits of 50 ms, about 5 s. On timeout it returns silently, so callers must
        // check mapId themselves.
        for (int i = 0; i < 100 && GameState.mapId != map; i++) {
            Thread.sleep(50);
        }
    }

    /** Uses the bag's item of kind template, unless one is being used. */
    public static synchronized void usePotion(int template) {
        Item[] bag = Hero.getMine().bagItems;
        for (int i = 0; i < bag.length; i++) {
            // The running flag is tested and set inside this synchronized method. Only the first
            // matching slot is used.
            if (bag[i] != null && bag[i].template.id == template && !UseItemTask.running) {
                UseItemTask.running = true;
                new Thread(new UseItemTask(i)).start();
                return;
            }
        }
    }

    /**
     * The task's target mob: the nearest live one of its kind within its range of the player is hit
     * with the skill (SkillAttack), at most every 500 ms.
     */
    private static void fight(AutoRoutineBase t) {
        long now = System.currentTimeMillis();
        // && binds tighter than ||. The method returns if under 500 ms have passed or the previous
        // attack thread is still alive.
        if (now - lastFight < 500 || skillUse != null && skillUse.isAlive()) {
            return;
        }
        Hero hero = Hero.getMine();
        Mob found = null;
        for (int i = 0; i < GameState.mobs.size(); i++) {
            Mob mob = (Mob) GameState.mobs.elementAt(i);
            // A negative targetMobId accepts any mob of the kind. The range test is a square, and
            // nearest compares x only, so a tie keeps the earlier mob.
            if (mob.hp > 0 && mob.template == t.targetMob && (t.targetMobId < 0 || mob.id == t.targetMobId)
                    && Math.abs(mob.cx - hero.cx) <= t.range && Math.abs(mob.cy - hero.cy) <= t.range
                    && (found == null || Math.abs(mob.cx - hero.cx) < Math.abs(found.cx - hero.cx))) {
                found = mob;
            }
        }
        if (found != null) {
            // lastFight moves only when a target is found, so a frame without one searches again
            // on the next frame.
            lastFight = now;
            skillUse = new Thread(new SkillAttack(2, found.cx, found.cy));
            skillUse.start();
        }
    }

    /** A line of an NPC's menu: the running task takes it, else it goes to the server. */
    public static void menuSelect(Npc npc, byte menu, byte line) {
        AutoRoutineBase t = task;
        if (t != null) {
            // While a task runs, no selection reaches the server from here; the task decides.
            t.onMenuSelect(npc, menu, line);
        } else {
            GameService.send(npc.id, menu, line);
        }
    }
}
