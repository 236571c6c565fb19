package game;

/** What a skill slot shows: the number of its icon (Sprites). */
public final class Icon {
    /**
     * A plain int, and nothing here checks it.
     */
    public int sprite;
}
