package game;

/** An element of the map (Scene.elements): its id and kind. */
public final class Element {
    /**
     * As a short and a byte, id holds -32768 to 32767 and kind -128 to 127.
     */
    public short id;
    public byte kind;
}
