package app.util;

/** The helper a CipherTables holds; nothing reads a member of it. */
public class CipherHelper {
}
