package app.util;

/** The buffer a CipherTables holds; nothing reads a member of it. */
public class CipherBuffer {
}
