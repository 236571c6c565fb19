package game;

import app.util.SyncVector;

/** One frame of a skill effect (DataSkillEff): its parts, FramePart each. */
public final class Frame {
    /**
     * It is final, so parts are added to this one list and the list is never replaced.
     */
    public final SyncVector parts = new SyncVector();
}
