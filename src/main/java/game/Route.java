package game;

/** The player's quest: the NPC to talk to at each step, and the step it is on. */
public final class Route {
    /**
     * The step the player is on; steps holds one NPC per quest step.
     */
    public int current;
    public int[] steps;
}
