package bot;

import app.util.AutoController;
import app.util.Settings;
import game.Actor;
import game.Char;
import game.GameService;
import game.Hero;
import game.Route;

/**
 * What the bot tick (AutoRoutine, the base of every auto task) calls, and the two hooks a task
 * overrides: canHandle, whether the quest is done for the player, and onMenuSelect, a line chosen
 * in an NPC's menu while the task runs. The travel and fight tasks tick in update() themselves,
 * with what they travel to and fight (the controller fights the target mob for them).
 */
public abstract class AutoRoutineBase {
    /**
     * The numbers the tick reads by index, as app.util.AutoTask10's table holds them:
     * [1] 1, [2] 0, [7] -1 (no mode), [16] -2 (the mode after perform).
     */
    protected static final int[] NUMBERS = new int[17];
    /** Cleared by a tick that finds the player blocked or fallen: the controller skips that tick's fight. */
    public static boolean enabled = true;
    /** What the task did last: -1 after a request, -2 after perform. */
    protected int mode = -1;
    /** No task ticks before this time (sleep). */
    public static long resumeTime;
    /** The map the task travels to (-1: none), its zone, its name, and how. */
    public int targetMap = -1;
    public int targetZone;
    public String targetMapName;
    public int travelMode = -1;
    public int travelOption = -1;
    /** The mob kind fought (-1: none), which mob (-1: any), how far from the player it is looked for. */
    public int targetMob = -1;
    public int targetMobId = -1;
    public int range;
    /** The character fought (TargetTask). */
    protected int targetId;

    static {
        NUMBERS[1] = 1;
        NUMBERS[7] = -1;
        NUMBERS[16] = -2;
    }

    protected AutoRoutineBase() {
    }

    protected AutoRoutineBase(int mode) {
        this.mode = mode;
    }

    public static void setEnabled(boolean b) {
        enabled = b;
    }

    /** Paused for this tick. */
    public static void setPaused(boolean b) {
        enabled = !b;
    }

    /** The player is dead. */
    public static boolean needsPause() {
        return Hero.getMine().hp <= 0;
    }

    /** The task rests for millis before its next tick. */
    public static void sleep(long millis) {
        resumeTime = System.currentTimeMillis() + millis;
    }

    /** One tick of the task. */
    public abstract void update();

    /** Picked from the task list: the task begins. */
    public void start() {
    }

    /** Nothing to travel to or fight. */
    protected void reset() {
        targetMap = -1;
        targetZone = 0;
        travelMode = -1;
        travelOption = -1;
        targetMob = -1;
        targetMobId = -1;
        range = 0;
    }

    /** Travels to map (the stand-in's world has one zone); the controller sends it once at a time. */
    protected void goTo(int map, int zone, int mode, int option) {
        AutoController.goTo(map);
    }

    /** Walks to x, y on the map; a y below 0 keeps the player's. */
    protected void moveTo(int x, int y, int mode, int option) {
        Char.moveTo(x, y < 0 ? Hero.getMine().cy : y);
    }

    /** Fights mobs of kind template (id -1: any of them). */
    protected void setTargetMob(int template, int id) {
        targetMob = template;
        targetMobId = id;
    }

    protected void setRange(int range) {
        this.range = range;
    }

    /** The task starts anew: no mode. */
    public void init() {
        mode = NUMBERS[7];
    }

    /** True when the task's quest is done for the player; never, unless a task says so. */
    public boolean canHandle(Actor actor) {
        return false;
    }

    /** A line of an NPC's menu: it goes to the server. */
    public void onMenuSelect(Actor npc, byte menu, byte line) {
        GameService.send(npc.id, menu, line);
    }

    /** Leaves the open menu of NPC code: menu is the one open now (-1, none); line is not taken. */
    protected void perform(byte code, int mode, int menu, int line) {
        Settings.target = menu;
        this.mode = mode;
    }

    /** One step of the quest: the NPC it needs now (secondary) is talked to. */
    protected void proceed(Hero player, byte primary, byte secondary) {
        GameService.send(secondary, 0, 0);
    }

    protected boolean isDone(Hero player) {
        return canHandle(player);
    }

    protected static boolean checkFlag(int i) {
        return i != 0;
    }

    protected static boolean isBlocked(int status) {
        return status != 0;
    }

    /** True without a quest (the null test): the quest NPC is to be asked. */
    protected static boolean hasNoRoute(Route route) {
        return route == null;
    }

    protected static boolean equalsCode(int code, int other) {
        return code == other;
    }

    /** True at the last step or past it. */
    protected static boolean isAt(int step, int last) {
        return step >= last;
    }
}
