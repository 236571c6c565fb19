/*
 * Builds and draws a short-lived lightning bolt. read or appendFiltered trims the target points to
 * those near an origin and hands them to build. build lays out one jittered path of points per
 * waypoint, plus side branches, and links each point by index to an earlier point of the same
 * path. drawPaths walks those links, drawing a core line and, for entries marked -1, a glow beside
 * it, with a few more segments each frame. update removes the object from the shared scene list
 * after LIFE calls; build must run before drawPaths has anything to draw.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import app.util2.ScaledGraphics;
import app.util2.Screen;
import util.MathUtil;

/**
 * A lightning effect: from an origin, jittered point paths to each of a list of waypoints, each
 * point with short side branches. Drawn a few segments more each frame, in two colours: a core line
 * (colours[0]) and, beside the main path, a glow (colours[1]); it leaves the scene after LIFE frames.
 */
public final class Lightning
        extends SceneObject {
    /**
     * update removes the object once age passes this, so it lives through 30 updates and goes on
     * the 31st.
     */
    private static final int LIFE = 30;
    /**
     * Read by index throughout: [1] is 0 and is used as a start or reset value, [3] is 1 and is
     * used as an increment, and [8] is -1 and is used as the no-link and unmarked value.
     */
    private static int[] constants;
    // The same table, under the name drawPaths uses.
    private static int[] codes;
    /** The core and glow colours. */
    public final int[] colours = {0xffffff, 0x80b0ff};
    /**
     * Set by build from its flag; in chained mode each path after the first starts at the waypoint
     * reached before it, not at the origin.
     */
    private boolean pathsChained;
    /** The waypoints (PathPoint each); a waypoint's mode counts frames. */
    private Vector waypoints;
    /**
     * The start of the paths; build also stores it as entry 0 of path 0 with link -1, so it starts
     * no segment itself.
     */
    private PathPoint origin;
    /** One path a waypoint: its points, each linking to the point at its index (PathPoint). */
    Vector[] paths;
    /** Segments drawn this frame and the number allowed; a frame counter. */
    private int drawn;
    /**
     * Starts at 0 and grows by 4 each time a frame reaches it, so frames draw 1, then 4, then 8
     * linked pairs and so on, until every segment fits.
     */
    private int allowed;
    /**
     * Stepped on each drawPaths call and set back to 0 on reaching 6; nothing else in this class
     * reads it.
     */
    private int position;
    /** Drawn a few segments at a time, with the glow on both sides. */
    private boolean enabled = true;
    private boolean shown = true;
    /**
     * Counts update calls for the lifetime check.
     */
    private int age;

    static {
        // codes is set to this same array, so an entry changed here changes for drawPaths too.
        constants = new int[] {2, 0, 0, 1, 0, 4, 120, 100, -1, 10, 10, 5, 8, 180, 0, 6};
        codes = constants;
    }

    /**
     * A lightning from the player's middle (message 61): int glow colour, byte count, then each
     * point's short x, y from there.
     */
    public static void read(DataInputStream in) throws IOException {
        Hero hero = Hero.getMine();
        // The origin is half the hero's height above hero.y, at the same x.
        PathPoint from = new PathPoint(hero.x, hero.y - hero.height / 2);
        int colour = in.readInt();
        Vector points = new Vector();
        // The count byte is signed, so a count byte of 128 or more reads as negative and no points
        // are read.
        for (int i = in.readByte(); i > 0; i--) {
            // Each offset is a signed short added to the origin, so points are stored in absolute
            // coordinates.
            points.addElement(new PathPoint(from.x + in.readShort(), from.y + in.readShort()));
        }
        appendFiltered(points, from, colour);
    }

    public void update() {
        // Pre-increment: age reaches 31 on the 31st call, which removes the object; the rest of
        // that call still finishes.
        if (++age > LIFE) {
            objects.removeElement(this);
        }
    }

    /**
     * drawPaths raises allowed on every call, so the reveal advances with paint calls, not with
     * update calls.
     */
    public void paint(ScaledGraphics g) {
        drawPaths(g);
    }

		/**
		 * Creates the bolt with colour as its glow colour, trims points in place, builds the paths
		 * in chained mode and adds the bolt to the shared scene list.
		 */
		public static void appendFiltered(Vector points, PathPoint origin, int colour) {
				Lightning lightning = new Lightning();
				// constants[3] serves twice: as the slot for colour here and, when nonzero, as
				// the flag passed to build.
				lightning.colours[constants[3]] = colour;
				int i = constants[1];

				// Drop every entry that is too far from "origin" along either axis.
				while (Lightning.isLess(i, points.size())) {
					PathPoint point;
					// A point is kept only when |dx| < 120 and |dy| <= 100, so dx 119, dy 100
					// stays while dx 120 or dy 101 goes; null entries are left in place.
					if (Lightning.isNotNull(point = (PathPoint) points.elementAt(i)) && (!Lightning.isLess(MathUtil.abs(point.x - origin.x), constants[6]) || Lightning.exceeds(MathUtil.abs(point.y - origin.y), constants[7]))) {
						// The next entry moves into this place, so the index stays.
						points.removeElementAt(i);
					} else {
						++i;
					}
				}

				// Points is filtered in place, so the caller's list has lost the dropped entries
				// before build sees it.
				lightning.build(points, origin, constants[3] != 0);
				// Adding to SceneObject.objects is what makes update and paint run; update later
				// removes the bolt from the same list.
				SceneObject.objects.addElement(lightning);
		}

		private static boolean isGreater(int a, int b) {
				return a > b;
		}

		private static boolean isNull(Object o) {
				return o == null;
		}

		private static boolean isLess(int a, int b) {
				return a < b;
		}

		private static boolean notEqual(int a, int b) {
				return a != b;
		}

		private static boolean isNonNegative(int a) {
				return a >= 0;
		}

		private static boolean isNotNull(Object o) {
				return o != null;
		}

		private static boolean exceeds(int a, int b) {
				return a > b;
		}

    /**
     * Fills paths with one Vector per waypoint; an empty list leaves paths null, which drawPaths
     * skips. items is kept as waypoints and is reordered and remarked in place, and target gets
     * link -1.
     */
    final void build(Vector items,
            PathPoint target,
            boolean chained) {
        if (isNonZero(items.size())) {
            pathsChained = chained;
            if (isEnabled(chained
                    ? 1 : 0)) {
                // Orders the waypoints by their x coordinate.
                Vector list = items;
                int size = items.size();
                int i = constants[1];
                while (isLessThan(i,
                        size
                        - constants[3])) {
                    PathPoint current = (PathPoint) list.elementAt(i);
                    int j = i
                            + constants[3];
                    while (isLessThan(j,
                            size)) {
                        PathPoint other = (PathPoint) list.elementAt(j);
                        // A later point with a smaller x swaps in and current follows it, so slot
                        // i ends with the smallest x; ties never swap. E.g. x values 30, 10, 20
                        // become 10, 30, 20 and then 10, 20, 30.
                        if (isGreater(current.x,
                                other.x)) {
                            list.setElementAt(current, j);
                            list.setElementAt(other, i);
                            current = other;
                        }
                        j++;
                        "".length();
                        if (" ".length() > " ".length()) {
                            return;
                        }
                    }
                    i++;
                    "".length();
                    if (((0x97 ^ 0xad) & ~(0x85 ^ 0xbf)) != 0) {
                        return;
                    }
                }
            }
            waypoints = items;
            origin = target;
            // One path per waypoint, so path p ends at waypoint p after the sort.
            paths = new Vector[items.size()];
            int i = constants[1];
            while (isLessThan(i,
                    paths.length)) {
                paths[i] = new Vector();
                i++;
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            }
            // The origin goes in at entry 0 of path 0, so the path built into slot 0 links its
            // first point back to the origin.
            target.index = (byte) constants[8];
            paths[constants[1]]
                    .addElement(target);
            // pathIndex -1 means no waypoint has been reached yet; done counts finished paths and
            // ends the loop at items.size().
            int pathIndex = constants[8];
            int done = constants[1];
            l1: while (isLessThan(done,
                    items.size())) {
                int startX = target.x;
                int startY = target.y;
                // After the first path in chained mode, the start moves to the waypoint just
                // reached, giving one chain through the waypoints.
                if (isNonZero(chained
                        ? 1 : 0)
                        && isNotEqual(pathIndex,
                        constants[8])) {
                    PathPoint previous;
                    startX = (previous = (PathPoint) items.elementAt(pathIndex)).x;
                    startY = previous.y;
                }
                if (isEnabled(chained
                        ? 1 : 0)) {
                    Vector list = items;
                    // Counts waypoints still marked -1; the pick below walks them in list order,
                    // so with marks -1, 0, -1 and pick 1 the third waypoint is taken and marked 0.
                    int unmarked = constants[1];
                    int j = constants[1];
                    while (isLessThan(j,
                            list.size())) {
                        if (isEqual(((PathPoint) list.elementAt(j)).mark,
                                constants[8])) {
                            unmarked++;
                        }
                        j++;
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                    }
                    int next;
                    l2: {
                        // Picks one of the unmarked waypoints at random and marks it.
                        if (isNonZero(unmarked)) {
                            int pick = MathUtil.random(unmarked);
                            int seen = constants[1];
                            int k = constants[1];
                            while (isLessThan(k,
                                    list.size())) {
                                PathPoint candidate;
                                if (isEqual((candidate = (PathPoint) list.elementAt(k)).mark,
                                        constants[8])) {
                                    if (isEqual(pick,
                                            seen)) {
                                        candidate.mark = (short) constants[1];
                                        next = k;
                                        "".length();
                                        if (((0x9d ^ 0x97) & ~(0x1d ^ 0x17)) > "  ".length()) {
                                            return;
                                        }
                                        break l2;
                                    }
                                    seen++;
                                }
                                k++;
                                "".length();
                                if ((0xa1 ^ 0xa5) < "  ".length()) {
                                    return;
                                }
                            }
                        }
                        // Reached when no waypoint is unmarked or none matched the pick, leaving
                        // next at -1.
                        next = constants[8];
                    }
                    pathIndex = next;
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return;
                    }
                } else {
                    // Unchained mode takes the waypoints in list order, each path starting at the
                    // origin.
                    pathIndex++;
                }
                // Each new point links to the entry before it, so the first one links to the last
                // entry already there: 0 (the origin) in path 0, otherwise -1, meaning no segment.
                int pointIndex = paths[pathIndex]
                        .size()
                        - constants[3];
                PathPoint waypoint;
                // The y difference is negated before taking the angle, so y counts upward here;
                // the offsets below negate sin back to screen y.
                int heading = MathUtil.angle((waypoint = (PathPoint) items.elementAt(pathIndex)).x
                        - startX,
                        -(waypoint.y
                        - startY));
                int stepLength = MathUtil.random(constants[9])
                        + constants[10];
                int step = constants[1];
                // Steps from the start towards the waypoint until its distance is reached.
                do {
                    // Step 0 keeps angle 0 but has zero length, so the first point sits on the
                    // start; later steps move the heading by random(10) minus 5.
                    int direction = constants[1];
                    if (isNonZero(step)) {
                        direction = heading - constants[11]
                                + MathUtil.random(constants[10]);
                    }
                    int angle = MathUtil.normalizeAngle(direction);
                    // Each offset is step times stepLength from the start, not from the previous
                    // point, so the jitter does not build up along the path; the 10-bit shift
                    // divides the product by 1024.
                    int dx = stepLength * step
                            * MathUtil.cos(angle)
                            >> constants[10];
                    int dy = -(stepLength * step
                            * MathUtil.sin(angle))
                            >> constants[10];
                    PathPoint point = new PathPoint(startX
                            + dx, startY + dy, pointIndex++);
                    paths[pathIndex]
                            .addElement(point);
                    // The path ends once a point's distance from the start reaches the waypoint's
                    // distance minus 8. E.g. with the waypoint 100 away and stepLength 15, step 6
                    // gives about 90, under 92, and step 7 gives about 105, which ends the path
                    // past the waypoint.
                    if (isAtLeast(MathUtil.distance(startX,
                            startY, startX + dx, startY + dy),
                            MathUtil.distance(startX,
                            startY,
                            waypoint.x,
                            waypoint.y)
                            - constants[12])) {
                        done++;
                        "".length();
                        if (" ".length() < " ".length()) {
                            return;
                        }
                        // Starts the next path; the do loop has no other exit.
                        continue l1;
                    }
                    step++;
                    "".length();
                } while (" ".length() >= 0);
                return;
            }
            // Closes every path at its waypoint and adds side branches around each point.
            int p = constants[1];
            while (isLessThan(p,
                    paths.length)) {
                // size is taken before the end copy is added, so the branch loop below covers only
                // the entries already in the path.
                int size = paths[p]
                        .size();
                PathPoint waypoint;
                (waypoint = (PathPoint) items.elementAt(p)).index = (byte) (paths[p]
                        .size()
                        - constants[3]);
                // The end copy takes the waypoint's link to the last stepped point, so it draws
                // the final segment onto the waypoint, and its mark of -1 gives that segment a
                // glow; the waypoint's own mark is also reset to -1.
                waypoint.mark = (short) constants[8];
                PathPoint end;
                (end = new PathPoint(waypoint.x,
                        waypoint.y,
                        waypoint.index)).mark = (short) constants[8];
                paths[p]
                        .addElement(end);
                // Starts at 1, skipping entry 0: the origin in path 0, or the first stepped point
                // in the other paths.
                int n = constants[3];
                while (isLessThan(n,
                        size)) {
                    PathPoint node = (PathPoint) paths[p]
                            .elementAt(n);
                    // Each point gets random(2) branches.
                    int branchCount = MathUtil.random(constants[0]);
                    int b = constants[1];
                    while (isLessThan(b,
                            branchCount)) {
                        // Branch angles are 180 plus random(180), and lengths are 5 plus
                        // random(10), with the same fixed-point scaling as the path steps.
                        int branchAngle = constants[13]
                                + MathUtil.random(constants[13]);
                        int branchLength;
                        int dx = (branchLength = constants[11]
                                + MathUtil.random(constants[10]))
                                * MathUtil.cos(MathUtil.normalizeAngle(branchAngle))
                                >> constants[10];
                        int dy = -(branchLength
                                * MathUtil.sin(MathUtil.normalizeAngle(branchAngle)))
                                >> constants[10];
                        PathPoint branch;
                        (branch = new PathPoint(node.x
                                + dx,
                                node.y
                                + dy, n)).mark = (short) constants[1];
                        paths[p]
                                .addElement(branch);
                        b++;
                        "".length();
                        if (((0x9a ^ 0x8f ^ (0x42 ^ 0x1a)) & (0xf2 ^ 0xbd ^ "  ".length() ^ -" ".length())) != ((51 + 9
                                - 3 + 70 ^ (0x9c ^ 0xbd)) & (66 + 194 - 87 + 24 ^ 124 + 29 - 121 + 123 ^ -" ".length()))) {
                            return;
                        }
                    }
                    n++;
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
                p++;
                "".length();
                if (((0x25 ^ 0x32) & ~(0x6e ^ 0x79)) != 0) {
                    return;
                }
            }
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static int compareLongs(long l,
            long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Draws every linked pair in paths in order, stopping once drawn reaches allowed, and raises
     * allowed so the next call reaches further. A waypoint's mode counter advances only when its
     * group is fully walked in that call.
     */
    public final void drawPaths(final ScaledGraphics g) {
        // Drawn is reset on every call, while position carries over and wraps.
        this.drawn = codes[1];
        this.position += codes[3];
        if (check(this.position, codes[15])) {
            this.position = codes[1];
        }
        if (isPresent(this.paths)) {
            int group = codes[1];
            while (below(group, this.paths.length)) {
                int item = codes[1];
                while (below(item, this.paths[group].size())) {
                    PathPoint entry;
                    // Each entry's index is the position of its linked entry in the same group.
                    if (verify((entry = (PathPoint) this.paths[group].elementAt(item)).index)
                            && below(entry.index, this.paths[group].size())) {
                        // Entries with link -1, such as the origin and the first point of most
                        // paths, start no segment.
                        final PathPoint linked = (PathPoint) this.paths[group].elementAt(entry.index);
                        if (isSet(Screen.contains(entry.x, entry.y) ? 1 : 0)
                                && isSet(Screen.contains(linked.x, linked.y) ? 1 : 0)) {
                            // A pair is drawn only when both ends are on screen. The drawn and
                            // allowed check below still runs for off-screen pairs.
                            g.setColor(this.colours[codes[1]]);
                            g.drawLine(entry.x, entry.y, linked.x, linked.y);
                            // Mark -1 adds a glow line one pixel to the left, and a second one to
                            // the right when enabled and shown are both true.
                            if (sameAs(entry.mark, codes[8])) {
                                g.setColor(this.colours[codes[3]]);
                                g.drawLine(entry.x - codes[3], entry.y, linked.x - codes[3], linked.y);
                                if (isSet(this.enabled ? 1 : 0) && isSet(this.shown ? 1 : 0)) {
                                    g.drawLine(entry.x + codes[3], entry.y, linked.x + codes[3], linked.y);
                                }
                            }
                        }
                        // Every linked pair counts, whether drawn or off screen, but only while
                        // both flags are true; with either flag false the whole bolt is drawn each
                        // call and allowed stays unchanged.
                        if (isSet(this.enabled ? 1 : 0) && isSet(this.shown ? 1 : 0)) {
                            this.drawn += codes[3];
                            if (check(this.drawn, this.allowed)) {
                                // Raising allowed before returning lets the next call draw 4 more
                                // pairs than this one.
                                this.allowed += codes[5];
                                return;
                            }
                        }
                    }
                    item++;
                    "".length();
                    if ("  ".length() > (0x98 ^ 0x9c)) {
                        return;
                    }
                }
                // A return above skips this step for the current group and all later groups.
                final PathPoint current = (PathPoint) this.waypoints.elementAt(group);
                current.mode += codes[3];
                // The counter wraps back once it reaches its end value.
                if (sameAs(current.mode, codes[15])) {
                    // mode runs 1 to 5 and then goes back to 0.
                    current.mode = (byte) codes[1];
                }
                group++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEnabled(int i) {
        return i != 0;
    }

    private static boolean isSet(int i) {
        return i != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean sameAs(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean below(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * At or past the bound counts, so drawn reaching allowed stops the call and position wraps on
     * reaching 6.
     */
    private static boolean check(int a, int b) {
        return a >= b;
    }

    private static boolean verify(int index) {
        return index >= 0;
    }

    /**
     * Guards drawPaths when build has not run yet or got an empty list, leaving paths null.
     */
    private static boolean isPresent(Object o) {
        return o != null;
    }
}
