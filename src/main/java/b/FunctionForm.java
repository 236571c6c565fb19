package b;

/**
 * The form of the auto DV settings.
 */
public final class FunctionForm extends GameForm {
    /**
     * Adds no items; the title and Back command come from GameForm.
     */
    public FunctionForm() {
        super("C\u00e0i \u0111\u1eb7t Auto DV");
    }
}
