package b;

/**
 * The form of the auto mod's configuration.
 */
public final class ConfigForm extends GameForm {
    /**
     * Adds no items; the Back command and its return to the game come from GameForm.
     */
    public ConfigForm() {
        super("C\u1ea5u h\u00ecnh");
    }
}
