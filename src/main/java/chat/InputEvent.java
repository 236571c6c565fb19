package chat;

/**
 * A key typed while the chat bar is open: a character code, or a negative device key code.
 */
public final class InputEvent {
    /**
     * The sign tells the two kinds apart: only a device key is negative.
     */
    public final int keyCode;

    public InputEvent(int keyCode) {
        this.keyCode = keyCode;
    }
}
