package util;

/** The five slot flags that PendingRequest.updateSlots sets together. */
public final class SlotOwner {
    /**
     * The length is fixed at 5, so only indexes 0 to 4 are valid.
     */
    public static final boolean[] slots = new boolean[5];
}
