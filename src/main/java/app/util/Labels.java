package app.util;

/**
 * The item option templates by id; Codes(id, value) takes its template from here.
 */
public final class Labels {
    public static Label[] names;
}
