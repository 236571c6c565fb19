package app.util2;

/**
 * Pointer hits on buttons.
 */
public final class Touch {
    /** Id of the button the pointer is held down on, or -1. */
    public static int activeId = -1;

    /**
     * True when the pointer was released on the button this frame. While the pointer is down on
     * it, the button is marked active.
     */
    public static boolean isOver(Command button) {
        if (!Input.pointerIn(button.x, button.y, SoftBar.BUTTON_WIDTH, SoftBar.BUTTON_HEIGHT)) {
            return false;
        }
        if (Input.pointerPressed) {
            activeId = button.id;
        }
        return Input.pointerReleased;
    }
}
