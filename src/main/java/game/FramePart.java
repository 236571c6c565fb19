package game;

/**
 * A part of a frame: the module of the image it copies, where it goes from the effect's point,
 * and its flip mode (1 mirrors it).
 */
public final class FramePart {
    /**
     * As shorts, the offsets stay within -32768 to 32767 of the effect's point.
     */
    public int moduleIndex;
    public short offsetX;
    public short offsetY;
    public int flipMode;
}
