package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScrollTest {
    @Test
    public void theRowChosenIsCentredWithinTheEndsAndTheDrawnScrollEasesThere() {
        Scroll scroll = new Scroll();
        // ten rows of 15 in a view 46 high: the end is at 150 - 46
        scroll.setUp(10, 15, 4, 20, 100, 46, true, 100);
        assertEquals(104, scroll.maxScrollY);
        scroll.scrollTo(5 * 15);
        // Row 5 at 75 is centred: 75 - (46 - 15) / 2 = 60.
        assertEquals(75 - (46 - 15) / 2, scroll.scrollY);
        scroll.scrollTo(9 * 15);
        assertEquals(104, scroll.scrollY);
        scroll.scrollTo(0);
        assertEquals(0, scroll.scrollY);

        // However large the velocity, the scroll stops at 104, with velocity and drawn position
        // settled.
        scroll.velocity = 5000;
        for (int i = 0; i < 100; i++) {
            scroll.update();
        }
        assertEquals(104, scroll.scrollY);
        assertEquals(104, scroll.renderY);
        assertEquals(0, scroll.velocity);
    }
}
