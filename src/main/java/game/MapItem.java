package game;

import app.Static;

/**
 * An item on the map, kept as DroppedItem keeps it but not drawn: its id and template; (length,
 * capacity) is where it is and (offset, count) its spot; it goes by (checksum, limit) a frame;
 * flags tells whether it lies or was sent to its spot by setRange.
 */
public final class MapItem {

   private static int[] table;
   public int id;
   public ItemTemplate template;
   public long timestamp;
   public int length;
   public int count;
   public int offset;
   public int limit;
   public int capacity;
   public int checksum;
   /**
    * Runs per instance and reads table[0], which is 0, so enabled starts false.
    */
   public boolean enabled = table[0] != 0;
   public byte flags;


   static {
      Static.regClass(72);
      cinitclone();
   }

   public static void cinitclone() {
      initTable();
   }

   /**
    * The item is headed to a spot: (length, capacity) come from remains and size, and (offset,
    * count) from remains and maxSize. flags keeps its default 0, and limit is table[2], which is
    * 5.
    */
   public MapItem(short id, short templateId, int flags, int size, int remains, int maxSize) {
      this.timestamp = 0L;
      this.id = id;
      this.template = ItemTemplate.get(templateId);
      this.length = remains;
      this.capacity = size;
      this.offset = remains;
      this.count = maxSize;
      // Shift binds looser than minus, so this is (remains - flags) >> 2; remains 10 and flags 2
      // give 2, and negative differences round down.
      this.checksum = remains - flags >> table[1];
      this.limit = table[2];
   }

   /**
    * Sends the item to (min, max). Each frame's step is a quarter of the distance, rounded down,
    * so length 10 and min 30 give checksum 5. flags becomes table[1], which is 2.
    */
   public final void setRange(int min, int max) {
      this.offset = min;
      this.count = max;
      this.checksum = min - this.length >> table[1];
      this.limit = max - this.capacity >> table[1];
      this.flags = (byte)table[1];
   }

   // Fills the constant table: 0, 2, 5, 1.
   private static void initTable() {
      table = new int[4];
      table[0] = (89 ^ 5) & ~(64 ^ 28);
      table[1] = "  ".length();
      table[2] = 106 ^ 111;
      table[3] = " ".length();
   }

   /**
    * A lying item: its spot equals where it is, and flags becomes table[3], which is 1. checksum
    * and limit stay 0.
    */
   public MapItem(short id, short templateId, int flags, int size) {
      this.timestamp = 0L;
      this.id = id;
      this.template = ItemTemplate.get(templateId);
      this.offset = flags;
      this.length = flags;
      this.count = size;
      this.capacity = size;
      this.flags = (byte)table[3];
   }

   /**
    * Until cinitclone() runs again, both constructors and setRange throw NullPointerException.
    */
   public static void clears() {
      // Also makes every new instance throw, because the enabled initializer reads table.
      table = null;
   }
}
