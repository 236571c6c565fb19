package game;

/** An effect on the player: its kind, and how long it lasts from its start (in seconds). */
public final class Effect {
    public int id;
    /**
     * The effect ends at startTime plus duration.
     */
    public int startTime;
    public int duration;
}
