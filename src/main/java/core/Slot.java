package core;

/**
 * The type of the four shared instances of SlotHolder; it has no members.
 */
public class Slot {
}
