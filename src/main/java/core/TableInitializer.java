package core;

import app.util.SyncVector;

/**
 * The no-argument constructor of a timed frame cursor, with the fields it fills (app.TimedLoop
 * sets the same fields in its field initialisers).
 */
public final class TableInitializer {
  // app.TimedLoop's constants[0] (rows and buffer length) and [1].
  private static int[] table = {4, 0};
  public byte[][] blocks;
  public short kind;
  public byte state;
  public byte[] buffer;
  public boolean enabled;
  public SyncVector firstEntry;
  public SyncVector secondEntry;
  public SyncVector thirdEntry;
  public SyncVector fourthEntry;
  public SyncVector fifthEntry;
  public SyncVector sixthEntry;
  public SyncVector seventhEntry;

  public TableInitializer() {

    new SyncVector();

    blocks = new byte[table[0]][];
    new SyncVector();
    // Casts keep only the low bits, so a table[1] of 300 gives byte 44.
    kind = (short) table[1];
    state = (byte) table[1];
    buffer = new byte[table[0]];
    // Tests the uncast value, so 256 sets this even though state is 0.
    enabled = table[1] != 0;
    firstEntry = new SyncVector();

    secondEntry = new SyncVector();
    thirdEntry = new SyncVector();
    fourthEntry = new SyncVector();
    fifthEntry = new SyncVector();
    sixthEntry = new SyncVector();
    seventhEntry = new SyncVector();
    new SyncVector();

  }


}
