package app.util2;

import javax.microedition.lcdui.Graphics;

import app.MainMidlet;
import app.util.AutoController;
import util.BackgroundTables;

/**
 * The Game that GameCanvas runs: keeps the key and pointer state that the screens read, and hands
 * each frame's update and paint to the shown screen.
 */
public final class Input extends Game {
    /** Keys held down, by slot: 2 up, 8 down, 5 fire, 12 left soft key, 13 right soft key. */
    public static boolean[] held = new boolean[16];
    /** Keys pressed and not yet taken by a screen, by slot. */
    public static boolean[] pressed = new boolean[16];
    /** The pointer is down. */
    public static boolean pointerPressed;
    /** The pointer was released this frame. */
    public static boolean pointerReleased;
    /** The pointer is at a new place since it last went down (a tap elsewhere, or a drag). */
    public static boolean pointerMoved;
    public static int pointerX;
    public static int pointerY;
    /** No frame has begun since the pointer went down. */
    private static boolean pressIsNew;
    /** The pointer went up before the frame of its press: it counts as down until that frame ends. */
    private static boolean upAfterFrame;

    private final ScaledGraphics graphics = new ScaledGraphics();

    public static boolean pointerIn(int x, int y, int w, int h) {
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    /** Ends the frame's pointer events. */
    public static void endFrame() {
        pointerReleased = false;
        // A move flag outlives the frame only while the pointer is still down. The release flag is
        // always cleared.
        pointerMoved = pointerPressed && pointerMoved;
    }

    /** Drops the key presses that no screen took. */
    public static void flush() {
        for (int i = 0; i < pressed.length; i++) {
            pressed[i] = false;
        }
    }

    protected void update() {
        Timing.cycle++;
        // Cleared at the start of every update, so a release after this point no longer counts as
        // a tap within this frame.
        pressIsNew = false;
        GameCanvas canvas = MainMidlet.canvas;
        Screen.width = canvas.viewWidth();
        Screen.height = canvas.viewHeight();
        Screen.centerX = Screen.width / 2;
        Screen.touchEnabled = canvas.hasPointerEvents();
        if (Screen.owner != null) {
            Screen.owner.update();
        }
        // Checked after the screen's update, so a tap that went down and up between two updates
        // still reads as pressed for exactly that one update.
        if (upAfterFrame) {
            upAfterFrame = false;
            pointerPressed = false;
        }
        AutoController.update();
        canvas.repaint();
    }

    protected void paint(Graphics g) {
        graphics.graphics = g;
        // Undoes any translation left on the Graphics, so the fill starts at the top left.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setColor(BackgroundTables.colors[GameCanvas.background]);
        g.fillRect(0, 0, Screen.width * ScaledGraphics.scale, Screen.height * ScaledGraphics.scale);
        if (Screen.owner != null) {
            Screen.owner.paint(graphics);
        }
    }

    protected void keyDown(int keyCode) {
        if (Screen.owner != null) {
            Screen.owner.keyPressed(keyCode);
        }
    }

    protected void keyUp(int keyCode) {
        // Any key up clears every held slot, not only the slot of the key released.
        for (int i = 0; i < held.length; i++) {
            held[i] = false;
        }
    }

    protected void press(int x, int y) {
        // Compared before the new place is stored, so this is true only when the press lands away
        // from the last pointer place.
        pointerMoved = x != pointerX || y != pointerY;
        pointerX = x;
        pointerY = y;
        pointerPressed = true;
        pressIsNew = true;
    }

    protected void drag(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerMoved = true;
    }

    protected void release(int x, int y) {
        pointerX = x;
        pointerY = y;
        // a tap within one frame is seen as a press and a release in the same frame
        upAfterFrame = pressIsNew;
        pointerPressed = pressIsNew;
        pointerReleased = true;
    }
}
