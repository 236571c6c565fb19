/*
 * Mutable holder of five public int fields, registered with Static once at class initialization.
 */
package app.util2;

import app.Static;

public final class IntHolder {
     public int first;

     public int second;

     public int third;

     public int fourth;

     public int fifth;

     public static void cinitclone() {
     }

     public static void clears() {
     }

     static {
          // Registration runs before cinitclone, which currently does nothing.
          Static.regClass(82);
          cinitclone();
     }
}
