package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The program's settings: string values by key, kept in the record store "settings".
 */
public final class Settings implements Store {
    private static final String FILE = "settings";
    private static Hashtable values;
    /** The NPC whose menu the server sent last, for the auto tasks; -1 when none is open. */
    public static int target = -1;

    /** The value saved under key, or -1 when there is none or it is not a number. */
    public static int loadInt(String key) {
        try {
            return Integer.parseInt(loadString(key));
        } catch (Exception e) {
            return -1;
        }
    }

    public static String loadString(String key) {
        return (String) values().get(key);
    }

    public static void saveInt(String key, int value) {
        saveString(key, String.valueOf(value));
    }

    public static void saveString(String key, String value) {
        values().put(key, value);
        flush();
    }

    /** Writes all values to the record store. */
    public static void flush() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(values().size());
            for (Enumeration keys = values.keys(); keys.hasMoreElements();) {
                String key = (String) keys.nextElement();
                out.writeUTF(key);
                out.writeUTF((String) values.get(key));
            }
            Storage.write(FILE, bytes.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static synchronized Hashtable values() {
        if (values == null) {
            values = new Hashtable();
            byte[] data = Storage.read(FILE);
            if (data != null) {
                try {
                    DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
                    for (int n = in.readInt(); n > 0; n--) {
                        values.put(in.readUTF(), in.readUTF());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return values;
    }

    public void put(String key, String value) {
        saveString(key, value);
    }

    public void save() {
        flush();
    }
}
