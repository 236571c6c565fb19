package app.util;

/**
 * An element of the first array of a timed sample block (Sampler, SampleBuffer, app.util2.StateBlock).
 * Nothing in the tree reads one, so it has no members.
 */
public final class SampleEntry {
}
