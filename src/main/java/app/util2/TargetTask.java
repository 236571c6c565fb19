package app.util2;

import java.util.Vector;

import game.Char;
import game.GameService;
import game.GameState;

/** Fights one character of the map, one attack each time the queue (TaskQueue) takes it. */
public final class TargetTask {
    public final int targetId;
    /** The label shown while it fights, and for how many frames (LabelWorker). */
    public final String name;
    public final int size = 50;
    public byte status;
    public short timer;
    /** When the queue last took it (0: never). */
    long takenAt;

    public TargetTask(int targetId) {
        this.targetId = targetId;
        name = "PK " + targetId;
    }

    /** Attacks the target; false once it is gone or down. */
    boolean fight() {
        Char target = GameState.findChar(targetId);
        if (target == null || target.hp <= 0) {
            return false;
        }
        Vector chars = new Vector();
        chars.addElement(target);
        GameService.getInstance().sendPlayerAttack(new Vector(), chars, 0);
        return true;
    }
}
