package core;

public final class TableInitializer {

  public TableInitializer() {

    new Segment();

    compactKeys = new byte[table[0]][];
    new Segment();
    // Casts keep only the low bits, so a table[1] of 300 gives byte 44.
    tableValueShort = (short) table[1];
    tableValueByte = (byte) table[1];
    compactBuffer = new byte[table[0]];
    // Tests the uncast value, so 256 sets this even though tableValueByte is 0.
    hasSecondaryTable = table[1] != 0;
    encryptedCacheKey = new Segment();

    packageIdentifier = new Segment();
    checksumEpoch = new Segment();
    encryptedKey = new Segment();
    sharedSeedSecond = new Segment();
    versionFingerprintSegment = new Segment();
    bootstrapKeySegment = new Segment();
    new Segment();

  }


}
