package game;

/** The player: the name, the bag and the state the server sends. */
public final class Hero extends Char {
    /**
     * The one shared player object.
     */
    private static final Hero mine = new Hero();

    public String name;
    /**
     * It starts empty. GameScreen lists it and indexes it by selectedIndex.
     */
    public Item[] bagItems = new Item[0];
    /** Not 0 while the player can't act (resting). */
    public int status;
    /** The quest's steps; null without a quest. */
    public Route route;
    /** The quest's id (-1: none), mana, and the effects on the player (Effect). */
    public int taskId = -1;
    public int mp;
    public int maxMp;
    /** The skill the player uses. */
    public int skill;
    /**
     * readHero replaces this whole vector.
     */
    public java.util.Vector effects = new java.util.Vector();

    public static Hero getMine() {
        return mine;
    }

    /** The skill slots the server sends (command 30). */
    public SkillSlot[] skills = new SkillSlot[0];
}
