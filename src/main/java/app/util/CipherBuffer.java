package app.util;

/** The buffer a CipherTables (id127) holds; no file shows a member of it. */
public class CipherBuffer {
}
