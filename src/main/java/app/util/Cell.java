package app.util;

/**
 * Made and dropped twice by CacheEntry's constructor; it holds nothing.
 */
final class Cell {
}
