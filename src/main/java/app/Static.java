package app;

import java.util.Vector;

/**
 * Every class registers its class id from its static block; the ids are kept in load order.
 */
public final class Static {
    public static final Vector registered = new Vector();

    public static void regClass(int id) {
        // Duplicates are kept. AttributeLabel and AttributeText both register 183, so that id
        // appears twice.
        registered.addElement(new Integer(id));
    }
}
