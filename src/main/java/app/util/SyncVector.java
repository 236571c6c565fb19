/*
 * Vector subclass whose element add, insert, remove and lookup methods are final, synchronized
 * overrides that only delegate to Vector; the other inherited methods are left as they are.
 */
package app.util;

import app.Static;

import java.util.Vector;

public final class SyncVector extends Vector {
   public final synchronized void addElement(Object element) {
      super.addElement(element);
   }

   public final synchronized void insertElementAt(Object element, int index) {
      super.insertElementAt(element, index);
   }

   public final synchronized void removeAllElements() {
      super.removeAllElements();
   }

   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   public final synchronized boolean removeElement(Object element) {
      return super.removeElement(element);
   }

   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

   /**
    * Empty hooks; the static block calls cinitclone after registering with Static.
    */
   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(88);
      cinitclone();
   }
}
