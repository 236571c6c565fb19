package game;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The part of the map in view: its top left corner on the map (the main screen shows the whole
 * map, so it stays at 0, 0); the map's elements (Element each) and its weather.
 */
public final class Scene {
    public static int left;
    public static int top;
    public static Vector elements = new Vector();
    public static Weather weather;

    /**
     * The map's weather and elements (message 60): weather mode (0 none, 1 snow, 3 drifting
     * sprites) and its particle count, then a count of elements, each a short id and a byte kind.
     */
    public static void read(DataInputStream in) throws IOException {
        // the weather and the items lying on the map before leave with it
        for (int i = SceneObject.objects.size() - 1; i >= 0; i--) {
            // Walking backwards keeps each removal from shifting the entries still to check.
            Object o = SceneObject.objects.elementAt(i);
            if (o == weather || o instanceof DroppedItem) {
                SceneObject.objects.removeElementAt(i);
            }
        }
        byte mode = in.readByte();
        // The count byte is read even for mode 0, so the element list starts at the right offset.
        int count = in.readByte();
        weather = mode == 0 ? null : new Weather(mode, count);
        if (weather != null) {
            // drawn under the other effects
            SceneObject.objects.insertElementAt(weather, 0);
        }
        Vector list = new Vector();
        for (int i = in.readByte(); i > 0; i--) {
            Element e = new Element();
            e.id = in.readShort();
            e.kind = in.readByte();
            list.addElement(e);
        }
        // Assigned only after the whole list is read, so a short stream leaves the old elements in
        // place.
        elements = list;
    }
}
