package core;

import app.util.SyncVector;

/**
 * The no-argument constructor of a timed frame cursor, with the fields it fills (app.TimedLoop
 * sets the same fields in its field initialisers).
 */
public final class TableInitializer {
  // app.TimedLoop's constants[0] (rows and buffer length) and [1].
  private static int[] table = {4, 0};
  public byte[][] compactKeys;
  public short tableValueShort;
  public byte tableValueByte;
  public byte[] compactBuffer;
  public boolean hasSecondaryTable;
  public SyncVector encryptedCacheKey;
  public SyncVector packageIdentifier;
  public SyncVector checksumEpoch;
  public SyncVector encryptedKey;
  public SyncVector sharedSeedSecond;
  public SyncVector versionFingerprintSegment;
  public SyncVector bootstrapKeySegment;

  public TableInitializer() {

    new SyncVector();

    compactKeys = new byte[table[0]][];
    new SyncVector();
    // Casts keep only the low bits, so a table[1] of 300 gives byte 44.
    tableValueShort = (short) table[1];
    tableValueByte = (byte) table[1];
    compactBuffer = new byte[table[0]];
    // Tests the uncast value, so 256 sets this even though tableValueByte is 0.
    hasSecondaryTable = table[1] != 0;
    encryptedCacheKey = new SyncVector();

    packageIdentifier = new SyncVector();
    checksumEpoch = new SyncVector();
    encryptedKey = new SyncVector();
    sharedSeedSecond = new SyncVector();
    versionFingerprintSegment = new SyncVector();
    bootstrapKeySegment = new SyncVector();
    new SyncVector();

  }


}
