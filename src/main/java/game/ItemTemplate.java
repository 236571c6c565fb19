package game;

/** The kind of an item: its id and name. */
public final class ItemTemplate {
    public short id;
    public String name;
}
