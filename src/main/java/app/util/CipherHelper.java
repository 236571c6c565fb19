package app.util;

/** The helper a CipherTables (id127) holds; no file shows a member of it. */
public class CipherHelper {
}
