package app.util;

/**
 * Made and dropped twice by the constructors of CacheEntry, Buffer and app.util2.ByteHolder; it holds
 * nothing.
 */
public final class Cell {
}
