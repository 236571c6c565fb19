package app.util2;

import org.microemu.app.Headless;

import java.io.File;

import app.MainMidlet;
import app.util.Session;
import server.StandInServer;

/**
 * Starts the MIDlet once per test run in MicroEmulator's headless mode (record stores in memory),
 * in the tests' own class loader, then stops its loop so that tests run the frames themselves.
 * The program connects to a stand-in server of its own, started here.
 */
public final class Emulator {
    /** The screen the startup task opened. */
    public static ScreenBase firstScreen;

    public static synchronized void start() throws Exception {
        // Runs once per JVM. Being synchronized, a concurrent caller waits, then returns because
        // firstScreen is set.
        if (firstScreen != null) {
            return;
        }
        // This server runs for the whole test run. Tests that need their own start another and
        // change Session.address.
        StandInServer server = new StandInServer(0, new File("stubs/files"), "Tester");
        new Thread(server).start();
        Session.address = "socket://127.0.0.1:" + server.getPort();
        Headless.main(new String[] {"--usesystemclassloader", "--quiet", "app.MainMidlet"});
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s for the MIDlet's first screen, either a menu or a game screen.
        while (!(Screen.owner instanceof game.MenuScreen || Screen.owner instanceof game.GameScreen)) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("no first screen, shown: " + Screen.owner);
            }
            Thread.sleep(10);
        }
        // Stops the canvas loop. The sleep lets a frame in progress end, after which frames run
        // only through frame().
        GameCanvas.running = false;
        Thread.sleep(200);
        firstScreen = Screen.owner;
        // the main screen connects when it first opens: done here, once, so that no test meets the
        // server's first messages halfway
        game.GameScreen.getInstance().show();
        // mapId stays below 0 until the world arrives. This wait shares the 10 s deadline with the
        // one above.
        while (game.GameState.mapId < 0) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("no world from the server");
            }
            Thread.sleep(10);
        }
        // Back to the first screen, now with the connection made.
        firstScreen.show();
    }

    /** Runs one frame of the game loop. */
    public static void frame() {
        MainMidlet.canvas.game.update();
    }

    /** A key pressed and released on the device. */
    public static void key(int keyCode) {
        MainMidlet.canvas.game.keyDown(keyCode);
        MainMidlet.canvas.game.keyUp(keyCode);
    }

    /** A tap at x, y in screen units. */
    public static void tap(int x, int y) {
        MainMidlet.canvas.game.press(x, y);
        MainMidlet.canvas.game.release(x, y);
    }
}
