import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarHelper {

    public static Calendar gmtPlus7Calendar() {
        // A fixed-offset ID, so there is no daylight-saving shift.
        TimeZone timeZone = TimeZone.getTimeZone("GMT+7");
        return Calendar.getInstance(timeZone);
    }

    public static void adjustCalendar(GraphicsContext graphics) {
        // The current translation is cancelled first, so the clip below is measured from the
        // untranslated origin.
        graphics.translate(-graphics.getTranslateX(),
                -graphics.getTranslateY());
        graphics.setClip(constants[1],
                constants[1],
                ScreenConfig.WIDTH,
                ScreenConfig.HEIGHT);
    }

    private static int compareLongs(long first, long second) {
        // Returns -1, 0 or 1 without subtracting, so extreme values can't overflow.
        return (first >= second) ? (first == second) ? 0 : 1 : -1;
    }

    /**
     * Both ends of each range test are inclusive, so a boundary value takes the earlier branch.
     * Anything past the last bound uses the final branch.
     */
    public static final int lookup(int i) {
        int normalized = normalize(i);
        // Folds the normalized index back into the table's range; the two middle segments are negated
        return (isNonNegative(normalized)
                && isAtMost(normalized, constants[2]))
                ?
                valueTable[normalized]
                :
                (isAtLeast(normalized, constants[2])
                        &&
                        isAtMost(normalized, constants[5]))
                ?
                -valueTable[constants[5]
                        -
                        normalized]
                :
                (isAtLeast(normalized, constants[5])
                        &&
                        isAtMost(normalized, constants[6]))
                ?
                -valueTable[normalized
                        -
                        constants[5]]
                :
                valueTable[constants[7]
                        -
                        normalized];
    }
}
