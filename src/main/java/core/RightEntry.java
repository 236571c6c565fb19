package core;

/** The right entry of a core.Holder; no file shows a member of it. */
public class RightEntry {
}
