package game;

/** An item in the bag. */
public final class Item {
    /**
     * GameScreen reads the item's name and id through this, so it must be set.
     */
    public ItemTemplate template;
}
