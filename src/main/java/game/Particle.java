package game;

/**
 * One particle of the weather (Weather): where it is (pixels times the layer's scale), its depth
 * or frame set (level), its frame clock (position, looping below limit) and its fall speed (rate).
 */
public final class Particle {
    public int x;
    public int y;
    public int level;
    public int limit;
    public int rate;
    public int position;

    /**
     * Only x and y are set here. level, limit, rate and position start at zero.
     */
    public Particle(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
