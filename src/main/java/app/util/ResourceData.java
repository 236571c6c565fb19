package app.util;

import app.Static;
import javax.microedition.lcdui.Image;

public final class ResourceData
{
  /**
   * Shared sizes read by every constructor: index 0 sets seed, index 1 sizes rows and buffer.
   */
  private static int[] settings;

  public byte[] buffer;
  public byte[] payload;
  public byte[] data;
  public byte[][] tables;
  /**
   * Reads settings, so constructing after clears() and before cinitclone() throws
   * NullPointerException.
   */
  public byte[][] rows = new byte[ResourceData.settings[1]][];
  public LabelRecord[] entries;
  public Item[] items;
  public short size;
  public String label;
  public Image[] images;
  public int count;
  public byte flag;
  public byte seed = (byte) settings[0];
  public byte kind;
  public byte mode;

  private static void initSettings()
  {
    settings = new int[2];
    // Both XOR pairs equal 0x1d, so this yields 0.
    settings[0] = (0x24 ^ 0x39) & ~(0xdd ^ 0xc0);
    // Evaluates to 0x63 ^ 0x67, which is 4.
    settings[1] = 0x39 ^ 0x5a ^ (0x13 ^ 0x74);
  }

  public static void clears()
  {
    settings = null;
  }

  public static void cinitclone()
  {
    initSettings();
  }

  public ResourceData()
  {
    buffer = new byte[settings[1]];
  }

  static
  {
    Static.regClass(36);
    // Fills settings at class load, before any instance is built.
    cinitclone();
  }
}
