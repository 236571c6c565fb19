package game;

/** A monster of the map; template is its kind. */
public final class Mob extends Actor {
    /**
     * Nothing in this class sets template, so it starts at 0.
     */
    public int template;
}
