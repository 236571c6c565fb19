public final class ArrayHolder {
  int flagA;
  
  int flagB;
  
  private static int[] table;
  
  int result;
  
  static {
    Static.regClass(21);
    cinitclone();
  }
  
  public static void cinitclone() {
    initTable();
  }
  
  public ArrayHolder(Source source) {
    // Checks run in order isReady, hasNext, isActive; the first true one picks both result and
    // flagB.
    if (toBool(source.isReady() ? 1 : 0)) {
      this.result = Tables.readyValues[source.index];
      this.flagB = Tables.indexed[source.index];
    } else if (toBool(source.hasNext() ? 1 : 0)) {
      this.result = Tables.nextValues[source.index];
      this.flagB = Tables.values2[source.index];
    } else if (toBool(source.isActive() ? 1 : 0)) {
      this.result = Tables.activeValues[source.index];
      this.flagB = Tables.indexed2[source.index];
    } else {
      this.result = table[0];
      this.flagB = table[0];
    } 
    // Set on every branch, from Tables.values alone.
    this.flagA = Tables.values[source.index];
  }
  
  private static void initTable() {
    table = new int[1];
    // Single fallback entry; the expression evaluates to 0.
    table[0] = (178 + 18 - 32 + 63 ^ 47 + 34 - 5 + 95) & (0x79 ^ 0x54 ^ (0xf5 ^ 0x90) ^ -" ".length());
  }
  
  private static boolean toBool(int i) {
    return (i != 0);
  }
  
  /**
   * Constructing a fallback instance after this throws NullPointerException until cinitclone()
   * runs again.
   */
  public static void clears() {
    table = null;
  }
}
