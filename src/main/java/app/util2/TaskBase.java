package app.util2;

import java.util.Vector;

import game.GameState;

/** A task the controller ticks each frame while it is active. */
public abstract class TaskBase {
    public static final Vector activeTasks = new Vector();
    /** The tasks that found themselves locked in this frame's ticks. */
    public static final Vector waitingTasks = new Vector();

    public abstract void tick();

    /** One frame: each active task ticks. */
    public static void tickAll() {
        GameState.tickCount++;
        waitingTasks.removeAllElements();
        for (int i = 0; i < activeTasks.size(); i++) {
            ((TaskBase) activeTasks.elementAt(i)).tick();
        }
    }
}
