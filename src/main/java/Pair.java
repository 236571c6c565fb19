public final class Pair {
    /**
     * The constructor overwrites these default Items, so null arguments leave the fields null.
     */
    public Item left = new Item();
    public Item right = new Item();

  static {
    Static.regClass(142);
    cinitclone();
  }
  
  public Pair(Item left, Item right){
    this.left=left;
    this.right=right;
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
