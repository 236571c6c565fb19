package app.util2;

/**
 * Receives a command's id and payload when the command is activated.
 */
public interface IActionListener {
    /**
     * id says which command fired. payload is whatever the command was built with, and may be
     * null.
     */
    void perform(int id, Object payload);
}
