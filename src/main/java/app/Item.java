package app;

/**
 * An item of a data file's group (ByteCache): two shorts and a byte, its kind and its side.
 */
public final class Item {
    public final short first;
    public final short second;
    public final byte third;
    /**
     * Set after construction and 0 until then. Side 0 puts the item in a group's firstItems.
     */
    public byte kind;
    public byte side;

    public Item(short first, short second, byte third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
