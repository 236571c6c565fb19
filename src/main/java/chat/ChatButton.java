package chat;

import app.util2.Command;
import app.util2.Fonts;
import app.util2.IActionListener;
import app.util2.Input;
import app.util2.ScaledGraphics;

/**
 * A small button of the chat bar, drawn with its skin at its own place.
 */
public final class ChatButton extends Command {
    public static final int SIZE = 15;
    public String skin;

    public ChatButton(String skin, IActionListener listener, int id, Object payload, int x, int y) {
        super(skin, listener, id, payload);
        this.skin = skin;
        this.x = x;
        this.y = y;
    }

    /** Runs the button when a tap ends on it. */
    public void update() {
        // Clearing pointerReleased consumes the tap, so controls updated after this one do not
        // react to it as well.
        if (Input.pointerReleased && Input.pointerIn(x, y, SIZE, SIZE)) {
            Input.pointerReleased = false;
            activate();
        }
    }

    public void paint(ScaledGraphics g) {
        g.setColor(0x4a7eb5);
        g.fillRoundRect(x, y, SIZE, SIZE, 4, 4);
        // The text is centred in the 15-pixel square. With a font height of 9, its top sits at y +
        // 3.
        Fonts.regular.drawString(g, skin, x + SIZE / 2, y + (SIZE - Fonts.regular.getHeight()) / 2, Fonts.CENTER);
    }
}
