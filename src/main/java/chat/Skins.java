package chat;

/**
 * Faces of the chat bar's buttons.
 */
public final class Skins {
    public static final String send = ">";
    /** The close button while it is pressed. */
    public static final String close = "X";
    /**
     * The close button's face while it is not pressed.
     */
    public static final String closeIdle = "x";
}
