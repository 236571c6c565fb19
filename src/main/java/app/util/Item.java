package app.util;

/**
 * A thing the game registers by its short id (ItemCache).
 */
public class Item {
    /**
     * ItemCache and ItemRegistry use this as the key; set it before storing.
     */
    public short id;
}
