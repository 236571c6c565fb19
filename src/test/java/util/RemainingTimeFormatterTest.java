package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RemainingTimeFormatterTest {
    // the text for a deadline secs seconds away (half a second of slack for the clock)
    private static String left(long secs) {
        return RemainingTimeFormatter.formatRemaining(System.currentTimeMillis() + secs * 1000 + 500, 0);
    }

    @Test
    public void showsTheTwoLargestUnitsPadded() {
        // Only the two largest units show: the 59 seconds are dropped, not rounded up.
        assertEquals("3d07h", left(3 * 86400 + 7 * 3600 + 59));
        // A zero second unit is left out: 12 days and half an hour give "12d".
        assertEquals("12d", left(12 * 86400 + 1800));
        assertEquals("12d10h", left(12 * 86400 + 10 * 3600));
        assertEquals("2h05m", left(2 * 3600 + 5 * 60 + 30));
        assertEquals("3h", left(3 * 3600 + 20));
        assertEquals("4m05s", left(4 * 60 + 5));
        assertEquals("12m07s", left(12 * 60 + 7));
        assertEquals("1m00s", left(60));
        assertEquals("59s", left(59));
        assertEquals("07s", left(7));
    }

    @Test
    public void aPastDeadlineShowsNothing() {
        assertEquals("", left(-5));
        assertEquals("", left(-3 * 86400));
        assertEquals("", RemainingTimeFormatter.formatRemaining(System.currentTimeMillis() - 200, 0));
        // the offset moves the deadline
        assertEquals("07s", RemainingTimeFormatter.formatRemaining(System.currentTimeMillis() - 10000, 17500));
    }
}
