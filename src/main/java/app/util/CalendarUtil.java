package app.util;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtil {

    /**
     * GMT+7 time zone
     *
     * @return Calendar
     */
    public static Calendar getGmt7Calendar() {
        // A fixed-offset ID has no daylight-saving rules, so the offset never shifts.
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    /**
     * Undoes the translation of the graphics and resets its clip to the screen.
     *
     * @param graphics graphics to reset
     */
    public static void adjust(Graphics graphics) {
        // translate() is relative, so negating the current offsets returns the origin to zero;
        // this must precede setClip, which reads its rectangle in translated coordinates.
        graphics.translate(-graphics.getTranslateX(),
                -graphics.getTranslateY());
        graphics.setClip(constants[1],
                constants[1],
                Screen.width,
                Screen.height);
    }

    /**
     * 比較
     *
     * @param l1 first value
     * @param l2 second value
     * @return -1, 0 or 1
     */
    private static int compare(long l1, long l2) {
        // Compares instead of subtracting, because l1 - l2 can overflow a long.
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    /**
     * Looks up the table value for an angle, using the symmetry of the four quadrants.
     *
     * @param degrees angle
     * @return int
     */
    public static final int lookup(int degrees) {
        int angle;
        if (isNonNegative(angle = normalizeAngle(degrees))
                && isAtMost(angle, constants[2])) {
            return angleTable[angle];
        }
        // A boundary shared by two ranges is taken by the earlier branch.
        if (isAtLeast(angle, constants[2])
                && isAtMost(angle, constants[5])) {
            return -angleTable[constants[5] - angle];
        }
        if (isAtLeast(angle, constants[5])
                && isAtMost(angle, constants[6])) {
            return -angleTable[angle - constants[5]];
        }
        return angleTable[constants[7] - angle];
    }
}
