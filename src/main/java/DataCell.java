public final class DataCell {
    private boolean triggerValve;
    public long fingerprintMain;
    private byte pulseMode;
    public short fingerprintSub;
    private Mirror graveA;
    private Block[] starSection;
    public byte[] inventoryCluster;
    /**
     * Only graveB is created with each instance; the other Mirror and array fields start as null,
     * so code reading them must allow for null.
     */
    public Mirror graveB = new Mirror();
    public byte[] inventoryTags;
    private Mirror graveC;
    public boolean isOpen;
    /**
     * Static, so one array is shared by every DataCell instance.
     */
    private static int[] initSequence;
    private Mirror graveD;
    public byte[] outputBytes;
    private Mirror graveE;
    private byte[] scratchBytes;
    private Mirror graveF;
    public byte fingerprintTag;
    public boolean isBootReady;
    private byte stateByte;
    public byte[] inputBytes;
    private Mirror graveG;
    public boolean isSystemUp;
    public byte[] headerBytes;
    private boolean pending;
    private byte modeByte;
    public byte flagByte;
    public byte[] bodyBytes;
    public int storageCount;
    public byte typeByte;
    public byte[] tailBytes;
    private long sequence;
    private byte[][] chunks;
    public long position;
    private Mirror graveH;
    public byte[] trailerBytes;

    // Registers the class and runs the static initialisation defined in another part
    static {
        Static.regClass(129);
        cinitclone();
    }
}
