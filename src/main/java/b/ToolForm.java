package b;

/**
 * The form of the NTGT settings.
 */
public final class ToolForm extends GameForm {
    public ToolForm() {
        super("C\u00e0i \u0111\u1eb7t NTGT");
    }
}
