package app.util2;

import app.Static;

/**
 * A screen with three soft keys, as ScreenBase draws and runs them: paint draws the soft-key bar,
 * update fires a key pressed or tapped, keyPressed marks a device key pressed and held.
 */
public abstract class SoftKeyScreen {
   /**
    * Holds {0, 8, 1, 2, 13, 12, 5, -1} once initTable runs, shared by every instance.
    */
   private static int[] table;

   /**
    * These fields are package-private, so only code in app.util2 can set them.
    */
   Command centerButton;
   Command rightButton;
   Command leftButton;

   static {
      Static.regClass(55);
      cinitclone();
   }

   public void paint(ScaledGraphics painter) {
      // Cancels the current translation so the clip below is set in screen coordinates; it must
      // come before setClip.
      painter.translate(
         -painter.getOriginX(),
         -painter.getOriginY()
      );
      painter.setClip(table[0], table[0], Screen.width, Screen.height);
      // The bar background goes first so the buttons are painted over it.
      SoftBar.paint(painter);
      SoftBar.paintButtons(painter, leftButton, centerButton, rightButton);
   }

   public static void cinitclone() {
      initTable();
   }

   /**
    * Call once per frame: a key marked by keyPressed fires on the next update, and Input.endFrame
    * and Input.flush run last.
    */
   public void update() {
      // Fire key (index 5) or a touch on the key triggers the center key
      if (isNonNull(centerButton)
         && (
            !isZero(Input.pressed[table[6]]
               ? 1
               : 0
         )
            || isNonZero(Touch.isOver(centerButton)
                     ? 1
                     : 0
            )
      )) {
         // Clears the held flag before activate so one press fires the key once; more than one key
         // can fire in the same call.
         Input.pressed[table[6]] = table[0] != 0;
         // The pointer flags are cleared too, so a tap is used up together with the key.
         Input.pointerPressed =
            table[0] != 0;
         Touch.activeId = table[7];
         Input.pointerReleased =
            table[0] != 0;
         if (isNonNull(centerButton)) {
            centerButton.activate();
         }

         // Written again after activate so any value left by activate is overwritten.
         Touch.activeId = table[7];
      }

      // Left soft key (index 12)
      if (isNonNull(leftButton)
         && (
            !isZero(Input.pressed[table[5]]
               ? 1
               : 0
         )
            || isNonZero(Touch.isOver(leftButton)
                     ? 1
                     : 0
            )
      )) {
         // The same consume-then-activate order applies as for the center key.
         Input.pressed[table[5]] = table[0] != 0;
         Input.pointerPressed =
            table[0] != 0;
         Touch.activeId = table[7];
         Input.pointerReleased =
            table[0] != 0;
         if (isNonNull(leftButton)) {
            leftButton.activate();
         }

         Touch.activeId = table[7];
      }

      // Right soft key (index 13)
      if (isNonNull(rightButton)
         && (
            !isZero(Input.pressed[table[4]]
               ? 1
               : 0
         )
            || isNonZero(Touch.isOver(rightButton)
                     ? 1
                     : 0
            )
      )) {
         // Here pointerReleased is written before activeId; both end as false and -1 as in the
         // other branches.
         Input.pressed[table[4]] = table[0] != 0;
         Input.pointerPressed =
            table[0] != 0;
         Input.pointerReleased =
            table[0] != 0;
         Touch.activeId = table[7];
         if (isNonNull(rightButton)) {
            rightButton.activate();
         }

         Touch.activeId = table[7];
      }

      // Runs even when no key fired.
      Input.endFrame();
      Input.flush();
   }

   private static boolean isNonNull(
      final Object o) {
      return o != null;
   }

   private static boolean isNonZero(
      final int n) {
      return n != 0;
   }

   // Maps a device key code to its keypad index and marks it pressed and held
   public void keyPressed(final int n) {
      // Unlisted codes are ignored; each pair of codes marks the same index, and table[2] is 1, so
      // both flags become true.
      switch (n) {
         // Codes -39 and -2 mark index 8.
         case -39:
         case -2:
            Input.held[table[1]] = table[2] != 0;
            Input.pressed[table[1]] = table[2] != 0;
            break;
         // Codes -38 and -1 mark index 2.
         case -38:
         case -1:
            Input.held[table[3]] = table[2] != 0;
            Input.pressed[table[3]] = table[2] != 0;
            break;
         // Codes -22 and -7 mark index 13.
         case -22:
         case -7:
            Input.held[table[4]] = table[2] != 0;
            Input.pressed[table[4]] = table[2] != 0;
            break;
         // Codes -21 and -6 mark index 12.
         case -21:
         case -6:
            Input.held[table[5]] = table[2] != 0;
            Input.pressed[table[5]] = table[2] != 0;
            break;
         // Codes -5 and 10 mark index 5.
         case -5:
         case 10:
            Input.held[table[6]] = table[2] != 0;
            Input.pressed[table[6]] = table[2] != 0;
            break;
      }
   }

   private static boolean isZero(
      final int n) {
      return n == 0;
   }

   private static void initTable() {
      table = new int[8];
      // Evaluates to 0, since 24 & -25 is 0, so every "table[0] != 0" below stores false and the
      // clip starts at the origin.
      table[0] = (0x1F ^ 0xA ^ (0xD ^ 0x0)) & (94 + 68 - 80 + 74 ^ 29 + 97 - 111 + 117 ^ -" ".length());
      // Evaluates to 8; table[4], table[5] and table[6] come to 13, 12 and 5, matching the
      // comments in update.
      table[1] = 0x74 ^ 0x69 ^ (0x2F ^ 0x3A);
      table[2] = " ".length();
      table[3] = "  ".length();
      table[4] = 0xF ^ 0x33 ^ (0x19 ^ 0x28);
      table[5] = 0x3D ^ 0xA ^ (0x9D ^ 0xA6);
      table[6] = 0x44 ^ 0x5C ^ (0x1C ^ 0x1);
      // Evaluates to -1 and is written to Touch.activeId around each activation.
      table[7] = -" ".length();
   }

   public static void clears() {
      // Until cinitclone runs again, any method that reads table throws NullPointerException.
      table = null;
   }
}
