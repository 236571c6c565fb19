/*
 * Keeps a list of pool-bound entries in step with the pool registry, and gives each entry a short
 * code picked by its type byte. The static scans walk Registry.entries from the index held in
 * slots[7]. scan clears one matching entry's pool, and scanAll looks up the pool again through
 * Registry.lookup. The second constructor resolves the pool once, when the entry is built. Every
 * scan and every typed constructor call reads the static slots table, so that table must be filled
 * before either runs.
 */
package app;

/**
 * An entry bound to the pool of its start id. The static scans cast every element of
 * Registry.entries to this type, so that list must hold only PoolEntry objects or a
 * ClassCastException is thrown.
 */
public final class PoolEntry {
   /**
    * Null when the first constructor built the entry, and set back to null by scan; otherwise it
    * holds the result of Pool.current() or Registry.lookup.
    */
   public Pool pool;
   public String label;
   /**
    * Taken from slots[type] for type 0 to 6; any other type byte matches no case, so code keeps
    * its default 0.
    */
   public short code;
   public int count;
   public int index;
   public int start;
   public boolean flag;
   /**
    * Eight values: indices 0 to 6 are the codes chosen by type, and index 7 is the position where
    * both scans begin.
    */
   private static int[] slots;
   
   static {
      Static.regClass(182);
      // Runs when the class loads, so the table is filled before any constructor or scan can read
      // it.
      cinitclone();
   }
   
   public static void scan(int start) {
      // The start index comes from the table, not a literal, so entries below slots[7] are never
      // examined. The size is read again on each pass, so the loop follows the list if it grows or
      // shrinks.
      int i = slots[7];
      while (isLess(i, Registry.entries.size())) {
         final PoolEntry entry = (PoolEntry) Registry.entries.elementAt(i);
         // Only the first entry whose start equals start has its pool cleared. Later matches keep
         // theirs, and with no match nothing changes.
         if (isEqual(entry.start, start)) {
            entry.pool = null;
            return;
         }
         ++i;
         "".length();
         if ((0x42 ^ 0x46) < " ".length()) {
            return;
         }
      }
   }
   
   // Re-resolves the pool of every entry whose start differs from the current pool's id.
   public static void scanAll() {
      int i = slots[7];
      while (isLess(i, Registry.entries.size())) {
         final PoolEntry entry = (PoolEntry) Registry.entries.elementAt(i);
         // Entries whose start equals the current id are skipped, not pointed at the current pool,
         // so a stale pool stays on them.
         if (isNotEqual(entry.start, Pool.current().id)) {
            entry.pool = Registry.lookup(entry.start);
         }
         ++i;
         "".length();
         if (-(0xc0 ^ 0xa1 ^ (0x71 ^ 0x14)) >= 0) {
            return;
         }
      }
   }
   
   /**
    * Sets neither start, pool nor flag, so start is 0 and pool is null. scanAll then looks up
    * start 0 for this entry, unless the current pool's id is 0.
    */
   public PoolEntry(final byte type, final int index, final String label, final int count) {
      super();
      // Example: type 3 stores (short) slots[3], while type 9 or -1 falls through every case and
      // leaves code at 0.
      switch (type) {
         case 0: {
            code = (short)slots[0];
            "".length();
            if ("  ".length() < 0) {
               throw null;
            }
            break;
         }
         case 1: {
            code = (short)slots[1];
            "".length();
            if ("  ".length() > (0xfe ^ 0xa6 ^ (0xec ^ 0xb0))) {
               throw null;
            }
            break;
         }
         case 2: {
            code = (short)slots[2];
            "".length();
            if (((108 + 54 - 71 + 100 ^ 124 + 35 - 4 + 22)
                  & (92 + 60 - 88 + 67 ^ 50 + 123 - 171 + 139 ^ -" ".length())) > 0) {
               throw null;
            }
            break;
         }
         case 3: {
            code = (short)slots[3];
            "".length();
            if ((0x41 ^ 0x45) <= " ".length()) {
               throw null;
            }
            break;
         }
         case 4: {
            code = (short)slots[4];
            "".length();
            if (-"   ".length() > 0) {
               throw null;
            }
            break;
         }
         case 5: {
            code = (short)slots[5];
            "".length();
            if (" ".length() == "  ".length()) {
               throw null;
            }
            break;
         }
         case 6: {
            code = (short)slots[6];
            break;
         }
      }
      this.label = label;
      this.index = index;
      this.count = count;
   }
   
   /**
    * Unlike the first constructor, it binds a pool at once and leaves index and count at 0.
    */
   public PoolEntry(final int start, final byte type, final String label, final boolean flag) {
      super();
      this.start = start;
      this.flag = flag;
      switch (type) {
         case 0: {
            code = (short)slots[0];
            "".length();
            if (-" ".length() > " ".length()) {
               throw null;
            }
            break;
         }
         case 1: {
            code = (short)slots[1];
            "".length();
            if (((0x4c ^ 0x12) & ~(0x25 ^ 0x7b)) < 0) {
               throw null;
            }
            break;
         }
         case 2: {
            code = (short)slots[2];
            "".length();
            if (-" ".length() != -" ".length()) {
               throw null;
            }
            break;
         }
         case 3: {
            code = (short)slots[3];
            "".length();
            if (((0x9b ^ 0x9c) & ~(0 ^ 7)) < 0) {
               throw null;
            }
            break;
         }
         case 4: {
            code = (short)slots[4];
            "".length();
            if (-"  ".length() > 0) {
               throw null;
            }
            break;
         }
         case 5: {
            code = (short)slots[5];
            "".length();
            if (-" ".length() > (0x24 ^ 2 ^ (0x89 ^ 0xab))) {
               throw null;
            }
            break;
         }
         case 6: {
            code = (short)slots[6];
            break;
         }
      }
      this.label = label;
      // Reuses the live current pool when the ids match and goes to the registry only otherwise,
      // so Pool.current() is called twice on a match.
      if (isEqual(start, Pool.current().id)) {
         pool = Pool.current();
      }
      else {
         pool = Registry.lookup(start);
      }
   }
   
   private static boolean isEqual(final int n, final int n2) {
      return n == n2;
   }
   
   private static boolean isLess(final int n, final int n2) {
      return n < n2;
   }
   
   private static boolean isNotEqual(final int n, final int n2) {
      return n != n2;
   }
   
   /**
    * Public, so calling it again builds a fresh table and undoes clears.
    */
   public static void cinitclone() {
      initSlots();
   }
   
   private static void initSlots() {
      (slots = new int[8])[0] = ~0x2118 & 0x239f;
      slots[1] = ~0x1001 & 0x149f;
      slots[2] = ~0x6042 & 0x64df;
      slots[3] = ~0x386c & 0x3aef;
      slots[4] = ~0x5452 & 0x56d7;
      slots[5] = -(~0x1a20 & 0x7a6b) & (~0x1d10 & 0x7ffe);
      slots[6] = ~0x2080 & 0x24df;
      slots[7] = (0x51 ^ 0x30) & ~(0x31 ^ 0x50);
   }
   
   /**
    * After this, scan, scanAll and any constructor call with type 0 to 6 throw
    * NullPointerException, until cinitclone runs again.
    */
   public static void clears() {
      slots = null;
   }
}
