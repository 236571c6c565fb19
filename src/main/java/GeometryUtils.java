public final class GeometryUtils {

    private static boolean isZero(int v) {
        return v == 0;
    }

    public static void initTables() {
        sineRatio = new short[table[0]];
        tangentRatio = new int[table[0]];
        for (int x = table[1]; lessThan(x, table[2]); x++) {
            // Fill the ratio table from the sine table in mirrored order.
            sineRatio[x] = sineTable[table[2] - x];
            if (isZero(sineRatio[x])) {
                tangentRatio[x] = table[3];
            } else {
                // Shifted sine divided by the mirrored value; zero divisors are handled above.
                tangentRatio[x] = (sineTable[x] << table[4]) / sineRatio[x];
            }
        }
    }

    /**
     * Normalizes an angle to be between 0 and 360 degrees.
     *
     * @param a
     *            an angle.
     * @return the angle between 0 and 360 degrees.
     */
    public static final int normalizeAngle(int a) {
        int angle = a;
        if (atLeast(angle, table[7])) {
            // Each correction runs at most once, so only inputs within one extra turn end up in
            // range; for example -30 becomes 330.
            angle -= 360;
        }
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }

    /**
     * Determines if a given point is inside a given bounds.
     *
     * @param touchedX
     *            the x position of the point.
     * @param touchedY
     *            the y position of the point.
     * @param boundsX
     *            the x position of the box.
     * @param boundsY
     *            the y position of the box.
     * @param boundsW
     *            the x size of the box.
     * @param boundsH
     *            the y size of the box.
     * @return <code>true</code> if the given point is inside the  given bounds,
     *         <code>false</code> otherwise.
     */
    public static boolean intersects(int touchedX, int touchedY, int boundsX,
            int boundsY, int boundsW, int boundsH) {
        return (atLeast(touchedX, boundsX)
                && atMost(touchedX, boundsX + boundsW)
                && atLeast(touchedY, boundsY)
                && atMost(touchedY, boundsY + boundsH))
                ? (table[8] != 0)
                : (table[1] != 0);
    }

    private static boolean isPositive(int p) {
        return p > 0;
    }

    public static int scaledShift(int xShift, int normalizeAngle) {
        // Java applies * before >>, so the full product is shifted down and its low bits are kept
        // until then.
        return lookup(normalizeAngle(xShift)) * normalizeAngle >> table[4];

    }

    public static String[] splitRecursive(String s, String delim,
            int nStrings) {
        String out[];
        int nFound = s.indexOf(delim);
        if (isFound(nFound)) {
            out = splitRecursive(s.substring(nFound + delim.length()),
                    delim, nStrings + table[8]);
        } else {
            // The array is created only at the last piece, once the total count is known; each
            // earlier call then writes its own piece at index nStrings while the recursion
            // unwinds.
            out = new String[nStrings + table[8]];
            nFound = s.length();
        }
        // On the last piece nFound was set to the string length, so this takes the whole
        // remainder.
        out[nStrings] = s.substring(table[1], nFound);
        return out;
    }

}
