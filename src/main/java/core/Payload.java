package core;

/** What SlotHolder.handle takes; it has no members. */
public class Payload {
}
