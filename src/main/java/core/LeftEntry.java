package core;

/** The left entry of a core.EntryPair; it has no members. */
public class LeftEntry {
}
