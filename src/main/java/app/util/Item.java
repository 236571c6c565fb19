package app.util;

/**
 * A thing the game registers by its short id (SlotCache).
 */
public class Item {
    public short id;
}
