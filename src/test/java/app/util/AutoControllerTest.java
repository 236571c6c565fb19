package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Test;

import app.Texts;
import app.util2.Emulator;
import app.util2.GameCanvas;
import app.util2.Screen;
import b.MenuHandler;
import bot.AutoRoutine;
import game.GameService;
import game.GameState;
import game.Hero;
import server.StandInServer;

/** A task picked from the task list runs against the stand-in server; the bot loop's map test. */
public class AutoControllerTest {
    private StandInServer server;

    /**
     * Clears the static task and closes the shared session so the next test starts with no task
     * and no open connection. The server is null when a test failed before connecting.
     */
    @After
    public void stop() throws Exception {
        AutoController.task = null;
        Session.getInstance().close();
        if (server != null) {
            server.close();
        }
    }

    /**
     * Returns the third-last and the last line of the first chat tab, joined by a space. The tab
     * needs at least three lines.
     */
    private static String lastLines() {
        java.util.Vector items = ChannelList.getInstance().find(Texts.mainTexts[0]).items;
        return items.elementAt(items.size() - 3) + " " + items.lastElement();
    }

    /**
     * Polls c and runs one game frame per round, so the program's work moves on while the test
     * waits. Throws "no " + what once millis have passed.
     */
    private static void await(String what, long millis, Condition c) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!c.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no " + what);
            }
            Emulator.frame();
            Thread.sleep(5);
        }
    }

    private interface Condition {
        boolean holds();
    }

    /** The program connects to a stand-in of its own and has its world. */
    private void connect() throws Exception {
        Emulator.start();
        Session session = Session.getInstance();
        session.close();
        // the reader of the closed connection ends first
        Thread.sleep(200);
        // Set before connect so that the new connection's first messages reach a fresh handler.
        session.handler = new MessageHandler();
        // Port 0 lets the system pick a free port, which is read back through getPort().
        server = new StandInServer(0, new File("stubs/files"), "Tester");
        new Thread(server).start();
        Session.address = "socket://127.0.0.1:" + server.getPort();
        // Cleared so that the wait below sees readiness reached by this connection, not an earlier
        // one.
        GameState.setReady(false);
        session.connect();
        await("world", 10000, new Condition() {
            public boolean holds() {
                return GameState.isReady() && GameState.mapId == 72;
            }
        });
    }

    @Test
    public void aPickedQuestTaskRunsItsQuestsUntilDone() throws Exception {
        connect();
        assertEquals(1, Hero.getMine().level);

        new MenuHandler().perform(MenuHandler.TASKS, null);
        assertSame(GameCanvas.menu, Screen.owner);
        // Index 1 of the task list is the task whose name is checked next.
        AutoRoutine task = (AutoRoutine) AutoController.tasks().elementAt(1);
        assertEquals("Auto Nhi\u1ec7m V\u1ee5 10", task.toString());
        new MenuHandler().perform(MenuHandler.TASK, task);
        assertSame(task, AutoController.task);
        await("end of the task", 20000, new Condition() {
            public boolean holds() {
                return AutoController.task == null;
            }
        });
        // The hero went from level 1 to 9 while the task ran.
        assertEquals(9, Hero.getMine().level);
        assertTrue(lastLines().endsWith("c0Xong!"));
    }

    @Test
    public void pigHuntTravelsFightsAndEndsAtTheQuestsLastStep() throws Exception {
        connect();
        // The test goes on only once the hero's taskId has become 20.
        GameService.send(3, 0, 1);
        await("quest 20", 5000, new Condition() {
            public boolean holds() {
                return Hero.getMine().taskId == 20;
            }
        });
        new MenuHandler().perform(MenuHandler.TASK, AutoController.tasks().elementAt(4));
        await("end of the task", 20000, new Condition() {
            public boolean holds() {
                return AutoController.task == null;
            }
        });
        assertEquals(74, GameState.mapId);
        assertEquals(1, Hero.getMine().route.current);
    }

    @Test
    public void theBotLoopRunsOnMap72Only() throws Exception {
        Emulator.start();
        Session.getInstance().close();
        Hero.getMine().route = null;
        Hero.getMine().status = 0;
        // The level is 5 when the task is made and 6 before the loop runs. The task then finishes
        // on its first step on map 72.
        Hero.getMine().level = 5;
        AutoController.task = new HandInQuest();
        Hero.getMine().level = 6;
        GameState.mapId = 1;
        new BotLoop(3).run();
        assertEquals("c0\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto c00", lastLines());
        // off map 72 no step ran: the done task still runs
        assertTrue(AutoController.task != null);
        GameState.mapId = 72;
        new BotLoop(3).run();
        assertNull(AutoController.task);
        assertTrue(lastLines().endsWith("c0Xong!"));
    }
}
