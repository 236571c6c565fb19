package app.util;

/**
 * Made and dropped twice by the constructor of CacheEntry (id28) and of its copies; it holds nothing.
 */
public final class Cell {
}
