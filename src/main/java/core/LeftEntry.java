package core;

/** The left entry of a core.Holder; it has no members. */
public class LeftEntry {
}
