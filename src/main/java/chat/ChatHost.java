package chat;

/**
 * Where the chat bar's text goes.
 */
public interface ChatHost {
    /**
     * Receives the typed text together with the label last passed to open or openFor.
     */
    void sendMessage(String text, String label);

    /** The chat bar was closed. */
    void cancel();
}
