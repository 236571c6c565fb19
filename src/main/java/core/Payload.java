package core;

/** What SlotHolder.handle (id65) takes; no file shows a member of it. */
public class Payload {
}
