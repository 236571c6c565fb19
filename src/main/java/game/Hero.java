package game;

/** The player: the name, the bag and the state the server sends. */
public final class Hero extends Actor {
    private static final Hero mine = new Hero();

    public String name;
    public Item[] bagItems = new Item[0];
    /** Not 0 while the player can't act (resting). */
    public int status;
    /** The quest's steps; null without a quest. */
    public Route route;

    public static Hero getMine() {
        return mine;
    }

    /** The skill slots the server sends (command 30). */
    public Sequencer[] skills = new Sequencer[0];
}
