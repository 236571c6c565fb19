package app;

/**
 * Four unsigned bytes of a data file (ByteCache).
 */
public final class ByteQuad {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    /**
     * ByteCache fills each value with readUnsignedByte, so each is from 0 to 255.
     */
    public ByteQuad(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
