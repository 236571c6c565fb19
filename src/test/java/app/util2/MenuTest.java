package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import app.util.SavedNames;

/**
 * Each test starts a fresh Emulator and resets Ui, so the shared GameCanvas.menu starts closed and
 * Screen.owner starts as the main panel.
 */
public class MenuTest {
    private Menu menu;
    private int performed;

    private final IActionListener listener = new IActionListener() {
        public void perform(int id, Object payload) {
            performed = id;
        }
    };

    @Before
    public void start() throws Exception {
        Emulator.start();
        menu = GameCanvas.menu;
        Ui.reset();
        Emulator.frame();
        // Zero means no command has run, since every id these tests fire is 100 or more.
        performed = 0;
    }

    private static Game game() {
        return app.MainMidlet.canvas.game;
    }

    /**
     * Reads a private int of GameCanvas.menu by name, so renaming that field in Menu breaks these
     * tests at run time, not at compile time.
     */
    private static int field(String name) throws Exception {
        Field field = Menu.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(GameCanvas.menu);
    }

    private Vector commands(int count) {
        Vector items = new Vector();
        for (int i = 0; i < count; i++) {
            // Ids start at 100, so the id run minus 100 is the index picked; for example, index 1
            // runs 101.
            items.addElement(new Command("C" + i, listener, 100 + i, null));
        }
        return items;
    }

    @Test
    public void keysWrapTheChoiceAndFireRunsItAfterTwoFrames() throws Exception {
        menu.show(commands(3));
        assertSame(menu, Screen.owner);
        // Key -1 from the first row wraps to the last (index 2), and key -2 from the last wraps
        // back to 0.
        Emulator.key(-1);
        Emulator.frame();
        assertEquals(2, menu.selectedIndex);
        Emulator.key(-2);
        Emulator.frame();
        assertEquals(0, menu.selectedIndex);
        Emulator.key(-5);
        Emulator.frame();
        Emulator.frame();
        // Two frames after the fire key nothing has run yet; the command runs on the third frame
        // and the menu then hands the screen back to the main panel.
        assertEquals(0, performed);
        Emulator.frame();
        assertEquals(100, performed);
        assertSame(Ui.mainPanel, Screen.owner);
    }

    @Test
    public void aHeldOrQuickTapChoosesTheCellUnderItAndATapOutsideCloses() throws Exception {
        menu.show(commands(3));
        for (int i = 0; i < 30; i++) {
            Emulator.frame();
        }
        // Cells are 60 wide, so listX + 60 + 30 is the middle of the second cell (index 1) and x +
        // 60 is the middle of the third.
        int x = field("listX") + 60 + 30;
        int y = field("listY") + 30;
        game().press(x, y);
        Emulator.frame();
        game().release(x, y);
        Emulator.frame();
        assertEquals(1, menu.selectedIndex);
        for (int i = 0; i < 10; i++) {
            Emulator.frame();
        }
        assertEquals(101, performed);
        assertSame(Ui.mainPanel, Screen.owner);

        // pressed and released before one frame has run
        menu.show(commands(3));
        for (int i = 0; i < 50; i++) {
            Emulator.frame();
        }
        Emulator.tap(x + 60, y);
        Emulator.frame();
        assertEquals(2, menu.selectedIndex);
        for (int i = 0; i < 10; i++) {
            Emulator.frame();
        }
        assertEquals(102, performed);

        menu.show(commands(3));
        for (int i = 0; i < 50; i++) {
            Emulator.frame();
        }
        // A tap at y 10 hits no cell, so the menu closes and performed keeps the 102 set by the
        // last run.
        Emulator.tap(x, 10);
        Emulator.frame();
        Emulator.frame();
        assertSame(Ui.mainPanel, Screen.owner);
        assertEquals(102, performed);
    }

    @Test
    public void scrollingStaysBetweenTheEnds() throws Exception {
        menu.show(commands(9));
        // The full width of the cells less the screen width; with a 240-wide screen, 9 * 60 - 240
        // = 300.
        int max = 9 * 60 - Screen.width;
        assertEquals(max, field("maxScroll"));
        Emulator.key(-1);
        Emulator.frame();
        assertEquals(8, menu.selectedIndex);
        assertEquals(max, field("targetScroll"));
        assertEquals(max, field("scrollOffset"));

        Emulator.key(-2);
        Emulator.frame();
        int y = field("listY") + 30;
        // Four swipes from right to left push the offset past maxScroll; after 60 idle frames it
        // must be back at maxScroll with no fling speed left.
        for (int swipe = 0; swipe < 4; swipe++) {
            game().press(Screen.width - 10, y);
            Emulator.frame();
            for (int x = Screen.width - 40; x > 0; x -= 40) {
                game().drag(x, y);
                Emulator.frame();
            }
            game().release(10, y);
            Emulator.frame();
        }
        assertTrue(field("scrollOffset") > max);
        for (int i = 0; i < 60; i++) {
            Emulator.frame();
        }
        assertEquals(max, field("targetScroll"));
        assertEquals(max, field("scrollOffset"));
        assertEquals(0, field("flingSpeed"));
    }

    @Test
    public void anEmptyListOpensNothing() {
        menu.show(new Vector());
        Emulator.frame();
        // An empty list never takes the screen.
        assertSame(Ui.mainPanel, Screen.owner);
    }

    @Test
    public void fireDeletesTheChosenSavedName() throws Exception {
        SavedNames.reset();
        SavedNames.add("alpha");
        SavedNames.add("beta");
        // Set only around the show and the key press, and cleared in finally so a failed assertion
        // cannot leave it on for later tests.
        GameCanvas.running = true;
        try {
            menu.showSaved(listener);
            Emulator.frame();
            Emulator.key(-5);
            Emulator.frame();
        } finally {
            GameCanvas.running = false;
        }
        assertFalse(SavedNames.contains("alpha"));
        Vector rows = (Vector) readItems();
        // Once alpha is deleted, three rows remain and beta is first, with id 12001.
        assertEquals(3, rows.size());
        assertEquals("beta", ((Command) rows.elementAt(0)).label);
        assertEquals(12001, ((Command) rows.elementAt(0)).id);

        Emulator.key(-2);
        Emulator.frame();
        Emulator.key(-5);
        for (int i = 0; i < 3; i++) {
            Emulator.frame();
        }
        // Moving down one and firing runs id 16102 and deletes nothing, so beta stays saved.
        assertEquals(16102, performed);
        assertTrue(SavedNames.contains("beta"));
    }

    private Object readItems() throws Exception {
        Field field = Menu.class.getDeclaredField("items");
        field.setAccessible(true);
        return field.get(menu);
    }
}
