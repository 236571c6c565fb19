package game;

import app.util2.ScaledGraphics;
import app.util2.Screen;

/**
 * A flash of pale light over the scene for two frames: the snow's, now and then, with a tone (see
 * Weather.run).
 */
public final class Burst extends SceneObject {
    private int frames = 2;

    public Burst() {
        // Registers itself, so creating one is enough to show it.
        objects.addElement(this);
    }

    public void update() {
        // Decrements first: the first update leaves 1, and the second leaves 0 and removes it.
        if (--frames <= 0) {
            objects.removeElement(this);
        }
    }

    public void paint(ScaledGraphics g) {
        g.setColor(0x9aa8c0);
        g.fillRect(0, 0, Screen.width, Screen.height);
    }
}
