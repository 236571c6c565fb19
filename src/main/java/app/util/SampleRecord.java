package app.util;

/**
 * An element of the second array of a timed sample block (Sampler, SampleBuffer, app.util2.StateBlock).
 * Nothing in the tree reads one, so it has no members.
 */
public final class SampleRecord {
}
