package app.util2;

/**
 * A labelled button or menu entry: activating it hands its id and payload to its listener.
 * x and y place it on screen; 0, 0 lets the soft-key bar place it.
 */
public class Command {
    public String label;
    public IActionListener listener;
    public int id;
    public Object payload;
    public int x;
    public int y;
    /** The label wrapped or cut to fit a menu cell, or null for the label on one line. */
    public String[] lines;

    /**
     * x and y start at 0 and lines starts null, so the soft-key bar places the command and the
     * label stays on one line.
     */
    public Command(String label, IActionListener listener, int id, Object payload) {
        this.label = label;
        this.listener = listener;
        this.id = id;
        this.payload = payload;
    }

    /**
     * Does nothing when listener is null. Every activation passes the same id and payload.
     */
    public void activate() {
        if (listener != null) {
            listener.perform(id, payload);
        }
    }
}
