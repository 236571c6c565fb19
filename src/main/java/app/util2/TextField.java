package app.util2;

/**
 * A one-line text field on a game screen; its text is typed in the phone's text box.
 */
public class TextField {
    /** The field that typed text goes to. */
    public static TextField focused;

    public int maxLength = 100;
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
        this.text = text;
    }

    public void focus() {
        focused = this;
    }
}
