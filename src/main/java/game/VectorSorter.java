package game;

/**
 * Builds point paths from an origin through a list of waypoints, with random
 * jitter along each segment and short side branches around every point.
 */
public final class VectorSorter
        extends GameBase {

    private void sortVector(PointList items,
            PathPoint target,
            boolean chained) {
        // An empty list leaves every field untouched, so earlier waypoints, origin and paths stay
        // in place.
        if (isNonZero(items.size())) {
            pathsChained = chained;
            if (isEnabled(chained
                    ? 1 : 0)) {
                // Orders the waypoints by their x coordinate.
                PointList list = items;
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
                        // Swapping and then taking the smaller point as current keeps the smallest
                        // x seen so far at position i for the rest of the inner pass.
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
            // There is one path per waypoint, indexed in the same order as the waypoint list after
            // sorting.
            paths = new PointList[items.size()];
            int i = constants[1];
            while (isLessThan(i,
                    paths.length)) {
                paths[i] = new PointList();
                i++;
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            }
            target.index = (byte) constants[8];
            paths[constants[1]]
                    .addElement(target);
            int pathIndex = constants[8];
            int done = constants[1];
            l1: while (isLessThan(done,
                    items.size())) {
                int startX = target.x;
                int startY = target.y;
                // When chained, each segment after the first starts at the waypoint reached last
                // instead of at the origin.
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
                    PointList list = items;
                    // Only waypoints whose mark still equals constants[8] can be drawn, so each
                    // one is visited once per call.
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
                            int pick = FixedMath.random(unmarked);
                            int seen = constants[1];
                            int k = constants[1];
                            while (isLessThan(k,
                                    list.size())) {
                                PathPoint candidate;
                                if (isEqual((candidate = (PathPoint) list.elementAt(k)).mark,
                                        constants[8])) {
                                    if (isEqual(pick,
                                            seen)) {
                                        // This changes the mark so later rounds skip this
                                        // waypoint; the closing loop sets it back to constants[8].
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
                        // This is reached only when no unmarked waypoint was found.
                        next = constants[8];
                    }
                    pathIndex = next;
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return;
                    }
                } else {
                    pathIndex++;
                }
                // New points continue the numbering from the last point already in this path.
                int pointIndex = paths[pathIndex]
                        .size()
                        - constants[3];
                PathPoint waypoint;
                int heading = FixedMath.angle((waypoint = (PathPoint) items.elementAt(pathIndex)).x
                        - startX,
                        -(waypoint.y
                        - startY));
                // The step length is drawn once per segment, so all steps of a segment share it.
                int stepLength = FixedMath.random(constants[9])
                        + constants[10];
                int step = constants[1];
                // Steps from the start towards the waypoint until its distance is reached.
                do {
                    int direction = constants[1];
                    // On step 0, dx and dy are zero because they are multiplied by step, so the
                    // first point lies exactly on the start.
                    if (isNonZero(step)) {
                        direction = heading - constants[11]
                                + FixedMath.random(constants[10]);
                    }
                    int angle = FixedMath.wrapAngle(direction);
                    // The trig value is a scaled integer, so the product is shifted right by
                    // constants[10] to bring it back to coordinates.
                    int dx = stepLength * step
                            * FixedMath.cos(angle)
                            >> constants[10];
                    int dy = -(stepLength * step
                            * FixedMath.sin(angle))
                            >> constants[10];
                    // A point is added before the distance test, so the last point of a segment
                    // can lie past the waypoint.
                    PathPoint point = new PathPoint(startX
                            + dx, startY + dy, pointIndex++);
                    paths[pathIndex]
                            .addElement(point);
                    // Stopping within constants[12] of the full distance ends the segment near the
                    // waypoint rather than requiring an exact hit.
                    if (isAtLeast(FixedMath.distance(startX,
                            startY, startX + dx, startY + dy),
                            FixedMath.distance(startX,
                            startY,
                            waypoint.x,
                            waypoint.y)
                            - constants[12])) {
                        done++;
                        "".length();
                        if (" ".length() < " ".length()) {
                            return;
                        }
                        // This starts the next segment, and the outer loop ends once every
                        // waypoint has been reached.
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
                // The size is read before the end point and branches are appended, so branches
                // grow only from the stepped points.
                int size = paths[p]
                        .size();
                PathPoint waypoint;
                (waypoint = (PathPoint) items.elementAt(p)).index = (byte) (paths[p]
                        .size()
                        - constants[3]);
                waypoint.mark = (short) constants[8];
                PathPoint end;
                (end = new PathPoint(waypoint.x,
                        waypoint.y,
                        waypoint.index)).mark = (short) constants[8];
                paths[p]
                        .addElement(end);
                int n = constants[3];
                while (isLessThan(n,
                        size)) {
                    PathPoint node = (PathPoint) paths[p]
                            .elementAt(n);
                    int branchCount = FixedMath.random(constants[0]);
                    int b = constants[1];
                    while (isLessThan(b,
                            branchCount)) {
                        // The branch direction stays in a random window that starts at
                        // constants[13].
                        int branchAngle = constants[13]
                                + FixedMath.random(constants[13]);
                        int branchLength;
                        int dx = (branchLength = constants[11]
                                + FixedMath.random(constants[10]))
                                * FixedMath.cos(FixedMath.wrapAngle(branchAngle))
                                >> constants[10];
                        int dy = -(branchLength
                                * FixedMath.sin(FixedMath.wrapAngle(branchAngle)))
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
        // This returns -1, 0 or 1 for less, equal or greater.
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }
}
