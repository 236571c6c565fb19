package app.util;

/**
 * An element of the first array of a timed sample block (Sampler, id171, and its copies).
 * Nothing in the tree reads one, so it has no members.
 */
public final class SampleEntry {
}
