package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ScreenBaseTest {
    private final ScreenBase screen = new ScreenBase() {
    };
    private int performed = -1;
    private final IActionListener listener = new IActionListener() {
        public void perform(int id, Object payload) {
            performed = id;
        }
    };

    @Before
    public void start() throws Exception {
        Emulator.start();
        Input.flush();
    }

    @Test
    public void deviceKeysMapToSlots() {
        // Each pair is a device key code and the Input slot it must set in both pressed and held;
        // two codes share each slot, e.g. -1 and -38 both set slot 2.
        int[][] codes = { {-1, 2}, {-38, 2}, {-2, 8}, {-39, 8}, {-5, 5}, {10, 5}, {-6, 12}, {-21, 12}, {-7, 13}, {-22, 13} };
        for (int i = 0; i < codes.length; i++) {
            // Flushed before each code so a slot left by the previous code cannot pass the check.
            Input.flush();
            screen.keyPressed(codes[i][0]);
            assertTrue("code " + codes[i][0], Input.pressed[codes[i][1]] && Input.held[codes[i][1]]);
        }
        Input.flush();
        // Code -3 maps to no slot.
        screen.keyPressed(-3);
        for (int i = 0; i < Input.pressed.length; i++) {
            assertFalse(Input.pressed[i]);
        }
    }

    @Test
    public void softKeysFireTheirCommandOnceByKeyOrTap() {
        screen.leftButton = new Command("L", listener, 12, null);
        screen.rightButton = new Command("R", listener, 13, null);
        // Key -7 fires the right button's id 13 once; the second update finds nothing pending.
        screen.keyPressed(-7);
        screen.update();
        assertEquals(13, performed);
        performed = -1;
        screen.update();
        assertEquals(-1, performed);

        screen.leftButton.x = 10;
        screen.leftButton.y = 100;
        // The point 15,105 lies 5 right of and 5 below the left button's 10,100, so the release
        // fires id 12 and the update clears pointerReleased.
        Input.pointerX = 15;
        Input.pointerY = 105;
        Input.pointerReleased = true;
        screen.update();
        assertEquals(12, performed);
        assertFalse(Input.pointerReleased);
    }
}
