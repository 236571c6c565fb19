package core;

/**
 * The four shared instances of SlotHolder (id65). No file holds more of this class, and nothing
 * calls a member of it.
 */
public class Slot {
}
