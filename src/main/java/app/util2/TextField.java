package app.util2;

import app.MainMidlet;
import app.Texts;
import chat.InputEvent;

/**
 * A one-line text field on a game screen. Its text is typed in the phone's text box, opened by
 * a tap on the field or by edit().
 */
public class TextField implements IActionListener {
    /** The field that typed text goes to. */
    public static TextField focused;

    public int maxLength = 100;
    /** 0 any text, 1 numbers only. */
    public int mode;
    public String label = "";
    public int x;
    public int y;
    public int width;
    public int height = 20;
    public boolean visible = true;
    public String name = "";
    private String text = "";
    /** The command that opens the phone's text box for this field. */
    public final Command widget = new Command(Texts.editLabel, this, 0, null);

    public String getText() {
        return text;
    }

    public void setText(String text) {
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
        this.text = text;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void focus() {
        focused = this;
    }

    public void perform(int id, Object payload) {
        edit();
    }

    /** Opens the phone's text box to type this field's text. */
    public void edit() {
        MainMidlet.instance.editText(label, this);
    }

    /** A typed character is added; the clear key (-8) or backspace (8) takes the last one off. */
    public void handleInput(InputEvent event) {
        if ((event.keyCode == -8 || event.keyCode == 8) && text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        } else if (event.keyCode >= 32 && text.length() < maxLength) {
            text = text + (char) event.keyCode;
        }
    }

    /** A tap on the field opens the text box. */
    public void update() {
        if (Input.pointerReleased && Input.pointerIn(x, y, width, height)) {
            Input.pointerReleased = false;
            edit();
        }
    }

    public void paint(ScaledGraphics g) {
        if (!visible) {
            return;
        }
        g.setColor(0xffffff);
        g.fillRect(x, y, width, height);
        g.setColor(focused == this ? 0x4a7eb5 : 0x888888);
        g.drawRect(x, y, width, height);
        g.setClip(x, y, width, height);
        Fonts.dark.drawString(g, text, x + 3, y + (height - Fonts.dark.getHeight()) / 2, Fonts.LEFT);
        g.setClip(0, 0, Screen.width, Screen.height);
    }
}
