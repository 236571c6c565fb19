package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import app.util2.Emulator;
import app.util2.Recorder;
import app.util2.ScaledGraphics;

public class TimedStoreTest {
    private final Recorder r = new Recorder();
    private final ScaledGraphics g = new ScaledGraphics(r);

    @Before
    public void start() throws Exception {
        Emulator.start();
    }

    /** The text the label draws with secondsLeft to go (and a half, so the second is whole). */
    private String drawn(TimedStore label, long secondsLeft) {
        // The extra 500 ms keeps the shown second from dropping between setting expiry and
        // rendering.
        label.expiry = System.currentTimeMillis() + secondsLeft * 1000 + 500;
        r.calls.removeAllElements();
        label.render(g, 200, 10);
        // Only the last recorded call is compared. The result is empty when nothing was drawn.
        return r.calls.isEmpty() ? "" : (String) r.calls.lastElement();
    }

    @Test
    public void aCountdownLabelShowsHoursAndMinutesThenMinutesAndSecondsThenSecondsAndEnds() {
        TimedStore label = new TimedStore((short) -1, (short) -1, 20, "Shield", (byte) 1);
        // 3725 s is 1 h 2 min and 125 s is 2 min 5 s. While counting down, the text is drawn at x
        // 196 instead of 200.
        assertEquals("text Shield : 1:2 196,10", drawn(label, 3725));
        assertEquals("text Shield : 2:5 196,10", drawn(label, 125));
        assertEquals("text Shield : 7 196,10", drawn(label, 7));
        label.checkExpiry();
        assertFalse(label.expired);

        // An expiry in the past draws nothing, and checkExpiry then marks the label expired.
        label.expiry = System.currentTimeMillis() - 1;
        r.calls.removeAllElements();
        label.render(g, 200, 10);
        assertTrue(r.calls.isEmpty());
        label.checkExpiry();
        assertTrue(label.expired);
    }

    @Test
    public void aLabelThatDoesNotCountDownShowsItsTextAndStays() {
        TimedStore label = new TimedStore((short) -1, (short) -1, 20, "Guild", (byte) 0);
        // With a last argument of 0, the negative time left is ignored, the text is drawn at x 200
        // and the label never expires.
        assertEquals("text Guild 200,10", drawn(label, -5));
        label.checkExpiry();
        assertFalse(label.expired);
    }
}
