package core;

/** The right entry of a core.EntryPair; it has no members. */
public class RightEntry {
}
