package app.util;

/**
 * Base of IntComparisons; nothing in the program reads a member of it.
 */
public abstract class IntComparisonsBase {
}
