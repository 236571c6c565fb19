package game;

import javax.microedition.lcdui.Image;

import app.Backgrounds;
import app.util.ImageStrip;
import app.util.SyncVector;
import app.util2.ScaledGraphics;
import app.util2.Screen;
import util.MathUtil;

/**
 * The weather over a map: particles scattered on a grid around the view. Mode 1 is snow, falling
 * and drifting with animated frames (rows of /u/tuyet.png); mode 3 drifts sprites on three depths
 * (rows of /u/cobay.png), the nearer ones faster. A particle that leaves the view is placed again
 * on the grid. Positions are in pixels times constants[1].
 */
public final class Weather extends SceneObject
{
    /**
     * Shared by every Weather; cinitclone fills it and clears sets it to null.
     */
    private static int[] constants;
    // The same table, under the names the methods below use.
    private static int[] consts;
    private static int[] table;
    private static int[] params;
    private static Image tuyetImage;
    private static Image cobayImage;
    private static ImageStrip snowFrames;
    private static ImageStrip spriteFrames;
    /** 1 snow, 3 drifting sprites. */
    public final byte mode;
    /** The particles (Particle each); count of them are moved and drawn. */
    public final SyncVector elements;
    public int count;

    static {
        cinitclone();
    }

    public Weather(final byte mode, int count) {
        this.count = constants[0];
        this.elements = new SyncVector();
        this.mode = mode;
        this.count = count;
        // For mode 1 the loop below runs constants[1] times instead of the passed count, while
        // this.count keeps the passed value. Case 1 has no break and falls into default.
        switch (mode) {
            case 1: {
                count = constants[1];
                // The strip is created only when absent and reused afterwards.
                if (isNull(snowFrames)) {
                    snowFrames = new ImageStrip(tuyetImage, constants[2], constants[1]);
                }
            }
            default: {
                "".length();
                if (" ".length() > "  ".length()) {
                    throw null;
                }
                break;
            }
            case 3: {
                if (isNull(spriteFrames)) {
                    spriteFrames = new ImageStrip(cobayImage, constants[3], constants[3]);
                }
                break;
            }
        }
        // Fill the element list with new elements placed on a grid around the view
        int segment = constants[0];
        while (lessThan(segment, count)) {
            // Positions snap to a grid of constants[3]-sized cells offset from the view, then
            // scale by constants[1].
            final Particle particle = new Particle((Scene.left - constants[4] + MathUtil.random((Screen.width + constants[5]) / constants[3]) * constants[3]) * constants[1],
                    (Scene.top - constants[4] + MathUtil.random(Screen.height / constants[3]) * constants[3]) * constants[1]);
            if (matches(mode, constants[6])) {
                particle.level = MathUtil.random(constants[6]);
                "".length();
                if ("   ".length() == 0) {
                    throw null;
                }
            }
            else {
                particle.level = MathUtil.random(constants[7]);
            }
            // The shift makes limit 12 plus a multiple of 4, so the limit / consts[7] in paint
            // divides evenly.
            particle.limit = constants[2] + (MathUtil.random(constants[6]) << constants[8]);
            particle.rate = MathUtil.randomBetween(constants[9], constants[10]);
            // Start position is always below limit.
            particle.position = MathUtil.random(particle.limit);
            elements.addElement(particle);
            segment++;
            "".length();
            if ("   ".length() < -" ".length()) {
                throw null;
            }
        }
    }

    public final void paint(final ScaledGraphics g) {
        // Reset the translation, then clip to the screen area
        g.translate(-g.getOriginX(), -g.getOriginY());
        // The clip starts 24 px above the screen and is 24 px taller, so particles just above the
        // top still show.
        g.setClip(consts[0], consts[11], Screen.width, consts[12] + Screen.height);
        switch (mode) {
            case 1: {
                int index = consts[0];
                while (lessThan(index, count)) {
                    // Position grows by 4 per update: with limit 20 the frame runs 0, 0, 1, 2, 3
                    // before position wraps.
                    Particle item = (Particle) elements.elementAt(index);
                    // The frame index is the elapsed time divided by the lifetime split into
                    // consts[7] steps. Positions are scaled down by consts[1] and made relative to
                    // the viewport.
                    snowFrames.drawRow(item.position / (item.limit / consts[7]), item.x / consts[1] - Scene.left, item.y / consts[1] - Scene.top, consts[0], consts[6], g);
                    ++index;
                    "".length();
                    if ((0x1f ^ 0x13 ^ (0x70 ^ 0x78)) < ((20 + 156 - -16 + 22 ^ 12 + 51 - 23 + 94)
                            & (0x8e ^ 0x93 ^ (0xf7 ^ 0xba) ^ -" ".length()) & ((0x63 ^ 0x59 ^ (0x24 ^ 0x2a))
                            & (0x4f ^ 0xc ^ (0xdf ^ 0xa8) ^ -" ".length()) ^ -" ".length()))) {
                        return;
                    }
                }
                break;
            }
            case 3: {
                int index = consts[0];
                while (lessThan(index, count)) {
                    Particle item;
                    // Depth 0 sprites still move but are never drawn.
                    if (isSet((item = (Particle) elements.elementAt(index)).level)) {
                        // The horizontal shift grows with the gap between consts[8] and the item's
                        // value.
                        int dx = ScaledGraphics.scale * (consts[8] - item.level) * consts[4] / consts[13] - Scene.left;
                        // With scale 1 and Scene.left 0, depth 1 shifts by (2 - 1) * 16 / 5 = 3
                        // px, and depth 2 does not shift.
                        spriteFrames.drawRow(item.level, dx + item.x / consts[1], item.y / consts[1] - Scene.top, consts[8], consts[0], g);
                    }
                    ++index;
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return;
                    }
                }
                break;
            }
        }
    }

	public final void update() {
		run();
	}

	/** Moves the particles on; those that left the view are placed again (discard). */
	public final void run() {
		switch (mode) {
			case 1: {
				for (int i = table[0]; within(i, count); ++i) {
					Particle current = (Particle) elements.elementAt(i);
					
					// x and y hold positions multiplied by table[1], so every bound check
					// divides by it first.
					current.x += table[1];
					current.y += current.rate * table[1];
					current.position += table[10];
					
					if (fits(current.position, current.limit)) {
						// Position wraps to 0 on reaching limit, which keeps the frame index below
						// table[7].
						current.position = table[0];
					}
					
					// A flake leaves once it is past the right edge by (3 - level) * 16 px, or
					// more than 16 px above the top or below the bottom.
					if (!inRange(current.x / table[1], Scene.left + Screen.width - (table[6] - current.level) * table[5])
							|| !fits(current.y / table[1], Scene.top - table[4])
							|| above(current.y / table[1], Scene.top + Screen.height + table[4])) {
						// The position is read before it is placed again, so the new particle has the
						// leaving one's coordinates.
						if (above(current.x / table[1], table[14])) {
							int i1 = current.y / table[1] + Scene.top;
							int i2 = current.x / table[1] + Scene.left;
							new Particle(i1, i2).limit = table[12];
							// Sound id 4, so note 76.
							Sound.play(table[7]);
							new Burst();
						}
						// The same particle object is reused, so the elements list never changes
						// size.
						discard(current);
					}
				}
				return;
			}
			
			case 3: {
				for (int i = table[0]; within(i, count); ++i) {
					Particle current = (Particle) elements.elementAt(i);
					
					// At depth 1, x grows by 5 * 24 = 120 (6 px) and y by 5 << 4 = 80 (4 px) per
					// update.
					current.x += (current.level + table[10])
											* table[3];
					current.y += (current.level + table[10]) << table[10];
					
					// Past the right edge by (3 - level) * 24 px it is placed again; the vertical
					// wrap below still runs on the new position.
					if (fits(current.x / table[1], Scene.left + Screen.width - (table[6] - current.level) * table[15])) {
						discard(current);
					}
					
					// Zero at depth 2 or while Scene.top is 0; otherwise it shifts the band by top
					// * (2 - level) * 16 / 5.
					int nodeLimit = Scene.top * (table[8] - current.level) * table[4] / table[13];
					// y shifts by one span of the screen height + table[4] when it leaves either
					// side of the band, offset by nodeLimit per depth.
					if (within(current.y / table[1] + nodeLimit, Scene.top - table[1])) {
						current.y += (Screen.height + table[4]) * table[1];
					}
					if (above(current.y / table[1] + nodeLimit, Scene.top + Screen.height + table[1])) {
						current.y -= (Screen.height + table[4]) * table[1];
					}
				}
				break;
			}
			
			default:
				break;
		}
	}

    /**
     * Only x, y and level are placed again; limit, rate and position keep their values.
     */
    private void discard(Particle particle) {
        // Offsets the anchor position, snaps it to steps of params[3] and scales it by params[1].
        particle.x = (Scene.left
                - params[4]
                + MathUtil.random((Screen.width
                + params[5])
                / params[3])
                * params[3])
                * params[1];
        // Like left, top subtracts params[4] (as the constructor does), and snaps the height with
        // no added offset; with params[3] = 10, a height of 27 snaps to 20.
        particle.y = (Scene.top
                - params[4]
                + MathUtil.random(Screen.height
                / params[3])
                * params[3])
                * params[1];
        // The depth is random(params[6]) in mode params[6], otherwise random(params[7]).
        if (matches(mode,
                params[6])) {
            particle.level = MathUtil.random(params[6]);
            return;
        }
        particle.level = MathUtil.random(params[7]);
    }

    private static boolean greaterThan(int i,
            int i1) {
        return i > i1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isBelow(int value, int limit) {
        return value < limit;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    public static void cinitclone() {
        // Fills the tables first, then loads the two images every weather draws from.
        loadAll();

        tuyetImage = Backgrounds.load("/u/tuyet.png");
        cobayImage = Backgrounds.load("/u/cobay.png");
    }

    // Drops the cached static references.
    public static void clears() {
        // After this, a new Weather throws NullPointerException on constants[0] until cinitclone
        // runs again.
        constants = consts = table = params = null;
        tuyetImage = null;
        snowFrames = null;
        spriteFrames = null;
        cobayImage = null;
    }

    /** The table, for ParticlePlacer and GameImages. */
    static int[] constants() {
        // Returns the shared array itself, so a caller's write changes every weather.
        return constants;
    }

    /** The constants of the layer: grid, sizes, speeds and frames (see the methods above). */
    private static void loadAll() {
        constants = new int[] {0, 20, 12, 24, 16, -16, 3, 4, 2, 2, 4, -24, 24, 5, 280, -24};
        // One array under four names; a write through any of them is seen through all.
        consts = table = params = constants;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean within(int a, int b) {
        return a < b;
    }

    private static boolean inRange(int a, int b) {
        return a < b;
    }

    private static boolean fits(int a, int b) {
        return a >= b;
    }

    private static boolean above(int a, int b) {
        return a > b;
    }

    private static boolean matches(int a, int b) {
        return a == b;
    }

    private static boolean isSet(int value) {
        return value != 0;
    }
}
