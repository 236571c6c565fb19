/*
 * Bundles a label with two short values and a flag that each constructor call copies from a shared
 * static counter array.
 */
package b;

import app.Static;

public final class Token
{

    public Token(String label, short first, short second)
    {
        // counters[0] is 0 after initCounters, so flag is false; after clears() sets counters to
        // null, this throws NullPointerException until cinitclone() runs again.
        flag = (counters[0] != 0);
        this.first = first;
        this.second = second;
        this.label = label;
    }

    public String label;
    public short first;
    public short second;
    public boolean flag;
    private static int counters[];

    static 
    {
        Static.regClass(66);
        cinitclone();
    }

    private static void initCounters() {
        counters = (new int[] {
            0
        });
    }



  public static void cinitclone()
  {
   initCounters();
  }

  public static void clears()
  {
   counters = null;;
  }
}
