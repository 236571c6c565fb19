package game;

import java.util.Vector;

import app.util2.ScaledGraphics;

/**
 * What the main screen draws over the scene and updates each frame.
 */
public abstract class SceneObject {
    /** Drawn and updated each frame, in order. */
    public static final Vector objects = new Vector();
    /** The objects still to update in this frame; one removed from it is not updated. */
    public static final Vector updateQueue = new Vector();

    public abstract void paint(ScaledGraphics g);

    public abstract void update();

    public static void updateAll() {
        // A snapshot, so objects added during an update are first updated in the next frame.
        updateQueue.removeAllElements();
        for (int i = 0; i < objects.size(); i++) {
            updateQueue.addElement(objects.elementAt(i));
        }
        // Taken from the front, so updates run in the same order as painting.
        while (!updateQueue.isEmpty()) {
            SceneObject o = (SceneObject) updateQueue.elementAt(0);
            updateQueue.removeElementAt(0);
            o.update();
        }
    }

    public static void paintAll(ScaledGraphics g) {
        // Later objects paint over earlier ones.
        for (int i = 0; i < objects.size(); i++) {
            ((SceneObject) objects.elementAt(i)).paint(g);
        }
    }
}
