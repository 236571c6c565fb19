package game;

/** The player: the name and the bag the server sends. */
public final class Hero extends Actor {
    private static final Hero mine = new Hero();

    public String name;
    public Item[] bagItems = new Item[0];

    public static Hero getMine() {
        return mine;
    }

    /** The skill slots the server sends (command 30). */
    public Sequencer[] skills = new Sequencer[0];
}
