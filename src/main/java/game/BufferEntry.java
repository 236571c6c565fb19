package game;

/** An entry of a skill slot's buffers; the slot holds them and reads nothing from them. */
public final class BufferEntry {
}
