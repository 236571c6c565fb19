package game;

/** A character of the map that the player talks to through its menu. */
public final class Npc extends Actor {
    /**
     * Nothing in this class assigns name, so it starts as null.
     */
    public String name;
}
