package core;

/** The right entry of a core.Holder; it has no members. */
public class RightEntry {
}
