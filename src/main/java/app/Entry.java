/*
 * Holds one record of a name, kind, size, label, callback and two positions, and stamps its
 * construction time. Its int fields start from a shared static sentinel value that class
 * initialization sets up.
 */
package app;

import app.util2.Detail;

public final class Entry {

  public static void cinitclone() {
    initSentinel();
  }

  public static void clears() {
    // After this runs, constructing an Entry throws NullPointerException, because the field
    // initializers read sentinel[0].
    sentinel = null;
  }

  public String name = "";
  public byte kind;
  public short width;
  public short height;
  /**
   * The constructor body overwrites this default with its argument.
   */
  public int total = sentinel[0];
  public String label = "";
  public Detail callback = new Detail();
  public int index = sentinel[0];
  public int offset = sentinel[0];
  public long startTime;

  // Holds -1, used as the default for the int fields
  private static void initSentinel() {
    sentinel = new int[1];
    sentinel[0] = -" ".length();
  }

  private static int[] sentinel;
  static {
    Static.regClass(0x64);
    cinitclone();
  }

  public Entry(String name, byte kind, short width, short height, int total, String label, Detail callback,
                     int index, int offset) {
    this.name = name;
    this.width = width;
    this.height = height;
    this.total = total;
    this.label = label;
    this.callback = callback;
    this.index = index;
    this.offset = offset;
    // Wall-clock milliseconds at construction.
    startTime = System.currentTimeMillis();
    this.kind = kind;
  }

}
