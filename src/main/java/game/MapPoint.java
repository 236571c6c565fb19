package game;

import app.Static;
import app.util2.Screen;

/** A point of the map: valid when it is in view and the map's element 202 is not of kind 8. */
public final class MapPoint {
    public int x;

    public int y;

    /**
     * Instance initializers read codes, so the static block must have filled it. After clears(),
     * constructing throws NullPointerException until cinitclone() runs again.
     */
    public int first = codes[0];

    public int second;

    public byte third = (byte) codes[0];
    static {
        Static.regClass(118);
        cinitclone();
    }

    public static void cinitclone() {
        initCodes();
    }

    /**
     * After this, isValid also throws NullPointerException, because every return reads codes.
     */
    public static void clears() {
        codes = null;
        element = null;
    }

    /**
     * Stores the coordinates and selects the scene element whose id matches codes[4].
     * @param x the x coordinate
     * @param y the y coordinate
     */
    public MapPoint(final int x, final int y) {
        this.x = x;
        this.y = y;

        // The scan runs on every construction and always walks all of Scene.elements.
        int i = codes[0];
        while (lt(i, Scene.elements.size())) {
            Element e;
            if (eq((e = (Element) Scene.elements.elementAt(i)).id, codes[4])) {
                // element is static and shared by all instances. The loop never breaks, so the
                // last matching element wins. If none matches, the value from an earlier
                // construction stays.
                element = e;
            }
            i++;
            "".length();
            // Always false
            if (((0x7d ^ 0x3c) & ~(0x24 ^ 0x65)) != 0) {
                throw null;
            }
        }

    }

    /**
     * Checks that the coordinates lie within the scene bounds and that the
     * selected element is not of kind codes[2].
     * @return true if the checks pass, false otherwise
     */
    public final boolean isValid() {
        // Strict comparisons make the bounds inclusive: a point exactly on an edge passes.
        if (lt(x, Scene.left)) {
            // codes[0] is 0 and codes[3] is 1, so these early returns give false and the last one
            // gives true.
            return codes[0] != 0;
        }
        if (gt(x, Scene.left + Screen.width)) {
            return codes[0] != 0;
        }
        if (lt(y, Scene.top)) {
            return codes[0] != 0;
        }
        // codes[1] is 30, so points up to 30 below the view's bottom edge still pass.
        if (gt(y, Scene.top + Screen.height + codes[1])) {
            return codes[0] != 0;
        }
        // A null element skips the kind check.
        if (notNull(element) && !ne(element.kind, codes[2])) {
            return codes[0] != 0;
        }
        return codes[3] != 0;
    }

    private static boolean lt(final int a, final int b) {
        return (a < b);
    }

    private static boolean gt(final int a, final int b) {
        return (a > b);
    }

    private static boolean eq(final int a, final int b) {
        return (a == b);
    }

    private static boolean ne(final int a, final int b) {
        return (a != b);
    }

    private static boolean notNull(final Object o) {
        return (o != null);
    }

    private static int[] codes;

    private static void initCodes() {
        codes = new int[5];
        codes[0] = (0x43 ^ 0xc) & ~(0xd9 ^ 0x96);
        codes[1] = 0x15 ^ 0x22 ^ (0x5e ^ 0x77);
        codes[2] = 0xc0 ^ 0xb0 ^ (0xbd ^ 0xc5);
        codes[3] = " ".length();
        // This evaluates to 202, the element id the constructor looks for.
        codes[4] = 52 + 37 - 24 + 85 + (7 ^ 0x70) - (26 + 31 - -146 + 4) + (132 + 2 - 77 + 83);
    }

    public static Element element;

}
