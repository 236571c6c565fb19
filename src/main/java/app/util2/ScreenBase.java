/*
 * Base for screens that carry up to three soft-key commands (left, center, right). A static table
 * built when the class loads supplies input slot indices and flag values to three methods:
 * keyPressed writes device keys into Input, update reads them back or checks touch to activate the
 * matching command, and paint draws the soft bar with those commands. clears empties the table,
 * and after that any of these three methods throws NullPointerException when it indexes it.
 */
package app.util2;

import app.Static;

public abstract class ScreenBase {

    // Constant table, filled by initTable(): {0, 8, 1, 2, 13, 12, 5, -1}
    private static int[] data;
    public Command centerButton;
    public Command rightButton;
    public Command leftButton;

    static {
        Static.regClass(55);
        // Runs after the class is registered and fills the table before any instance can use it.
        cinitclone();
    }

    public void paint(ScaledGraphics g) {
        // Reset translation and clip to the whole screen before drawing
        g.translate(-g.getOriginX(),
                -g.getOriginY());
        // Uses the table's slot 0 for both clip coordinates, so the translation must be undone
        // first or the clip would land offset.
        g.setClip(data[0],
                data[0],
                Screen.width,
                Screen.height);
        // The bar is drawn before the buttons so the buttons end up on top of it.
        SoftBar.paint(g);
        SoftBar.paintButtons(g,
                leftButton,
                centerButton,
                rightButton);
    }

    public static void cinitclone() {
        initTable();
    }

    /**
     * Checks the center button first, then left, then right, so one frame can activate more than
     * one command if several are pressed or touched.
     */
    public void update() {
        // Fire key (slot 5) or a touch on the button triggers the center action
        if (isNonNull(centerButton)
                && (!isZero(Input.pressed[data[6]]
                ? 1 : 0)
                || isNonZero(Touch.isOver(centerButton)
                ? 1 : 0))) {
            // Consumes the key press and the pointer flags before the command runs, so anything
            // that reads Input during activate sees the press already used.
            Input.pressed[data[6]] = data[0]
                    != 0;
            Input.pointerPressed = data[0]
                    != 0;
            Touch.activeId = data[7];
            Input.pointerReleased = data[0]
                    != 0;
            if (isNonNull(centerButton)) {
                centerButton.activate();
            }
            // Writes activeId again after activate as well as before it.
            Touch.activeId = data[7];
        }
        // Left soft key (slot 12)
        if (isNonNull(leftButton)
                && (!isZero(Input.pressed[data[5]]
                ? 1 : 0)
                || isNonZero(Touch.isOver(leftButton)
                ? 1 : 0))) {
            Input.pressed[data[5]] = data[0]
                    != 0;
            Input.pointerPressed = data[0]
                    != 0;
            Touch.activeId = data[7];
            Input.pointerReleased = data[0]
                    != 0;
            if (isNonNull(leftButton)) {
                leftButton.activate();
            }
            Touch.activeId = data[7];
        }
        // Right soft key (slot 13)
        if (isNonNull(rightButton)
                && (!isZero(Input.pressed[data[4]]
                ? 1 : 0)
                || isNonZero(Touch.isOver(rightButton)
                ? 1 : 0))) {
            Input.pressed[data[4]] = data[0]
                    != 0;
            Input.pointerPressed = data[0]
                    != 0;
            Input.pointerReleased = data[0]
                    != 0;
            Touch.activeId = data[7];
            if (isNonNull(rightButton)) {
                rightButton.activate();
            }
            Touch.activeId = data[7];
        }
        // Ends the frame and flushes input only after all three buttons have been checked.
        Input.endFrame();
        Input.flush();
    }

    private static boolean isNonNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Two device codes feed each slot, and held and pressed both get the same flag. Unlisted codes
     * change nothing.
     */
    public void keyPressed(int keyCode) {
        // Map device key codes to input slots
        switch (keyCode) {
            case -39:
            case -2:
                Input.held[data[1]] = data[2]
                        != 0;
                Input.pressed[data[1]] = data[2]
                        != 0;
                return;
            case -38:
            case -1:
                Input.held[data[3]] = data[2]
                        != 0;
                Input.pressed[data[3]] = data[2]
                        != 0;
                return;
            case -22:
            case -7:
                Input.held[data[4]] = data[2]
                        != 0;
                Input.pressed[data[4]] = data[2]
                        != 0;
                return;
            case -21:
            case -6:
                Input.held[data[5]] = data[2]
                        != 0;
                Input.pressed[data[5]] = data[2]
                        != 0;
                return;
            case -5:
            case 10:
                Input.held[data[6]] = data[2]
                        != 0;
                Input.pressed[data[6]] = data[2]
                        != 0;
                return;
            default:
                return;
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initTable() {
        // Every slot must be set here before the table is read anywhere.
        data = new int[8];
        data[0] = (0x1f
                ^ 0xa ^ (0xd ^ 0)) & (94 + 68 - 80 + 74 ^ 29 + 97 - 111 + 117 ^ -" ".length());
        data[1] = 0x74
                ^ 0x69 ^ (0x2f ^ 0x3a);
        data[2] = " "
                .length();
        data[3] = "  "
                .length();
        data[4] = 0xf
                ^ 0x33 ^ (0x19 ^ 0x28);
        data[5] = 0x3d
                ^ 0xa ^ (0x9d ^ 0xa6);
        data[6] = 0x44
                ^ 0x5c ^ (0x1c ^ 1);
        data[7] = -" "
                .length();
    }

    public static void clears() {
        // Any later call to paint, update or keyPressed fails until initTable runs again.
        data = null;
    }

    /** Receives the screen's own actions (fireAction). */
    public IActionListener listener;

    /** Makes this the screen that the loop updates and paints. */
    public void show() {
        Screen.owner = this;
    }

    /**
     * When no listener is set, the action is dropped with no error.
     */
    protected void fireAction(int id, Object payload) {
        if (listener != null) {
            listener.perform(id, payload);
        }
    }
}
