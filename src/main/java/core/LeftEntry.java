package core;

/** The left entry of a core.Holder; no file shows a member of it. */
public class LeftEntry {
}
