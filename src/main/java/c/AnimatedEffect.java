package c;

import app.Static;
import app.util2.ScaledGraphics;
import game.SceneObject;

/**
 * A small animated effect of one of six types at a point of the screen: each update moves it on
 * (types 1 to 5 every second call) to the next row of its type's image (EffectSprites); it leaves the
 * scene once the rows have all shown.
 */
public final class AnimatedEffect extends SceneObject {
   
// member variable
   private static int[] table;
   
// member variable
   private int firstValue;
   private int secondValue;
   private int type;

   private int total;

// member variable
   public int frame;

// constructor
   public AnimatedEffect(int first, int second, int third) {
      // table must already be filled, and table[0] is 0, so total and frame start at zero. After
      // clears() this throws NullPointerException until cinitclone() runs again.
      total = table[0];
      frame = table[0];

      firstValue = first;
      secondValue = second;
      type = third;
   }

   private static boolean same(int a, int b) {
      return a == b;
   }

// member function
   private static boolean isZero(int x) {
      return x == 0;
   }

// static initializer
   static {
      Static.regClass(13);
      cinitclone();
   }
   
   private static void initTable() {
      table = new int[11];
      table[0] = 0;
      table[1] = 1;
      table[2] = 2;
      table[3] = 3;
      table[4] = 4;
      table[5] = 5;
      table[6] = 20;
      table[7] = 33;
      table[8] = 15;
      table[9] = 14;
      table[10] = 8;
   }
   
   public static void cinitclone() {
      initTable();
   }
   
   public static void clears() {
      table = null;
   }

// member function
   // type 0 advances frame on every call; types 1 to 5 advance it on every second call
   public final void update() {
      // For types 1 to 5, total counts calls and frame moves only when total turns even, so frame is
      // 1 after two calls and 2 after four.
      if (same(type, table[" ".length()])) {
         total += table[" ".length()];

         if (isZero(total % table["  ".length()])) {
            frame += table[" ".length()];
         }
      } else if (isZero(type)) {
         frame += table[" ".length()];
      } else if (!differs(type, table["  ".length()])
         || !differs(type, table["   ".length()])
         || !differs(type, table[4])
         || same(type, table[5])) {
         total += table[" ".length()];

         if (isZero(total % table["  ".length()])) {
            frame += table[" ".length()];
         }
      }
      if (frame >= EffectSprites.ROWS) {
         SceneObject.objects.removeElement(this);
      }
   }

   public void paint(ScaledGraphics g) {
      compute(g);
   }

// member function
   private static boolean differs(int a, int b) {
      return a != b;
   }

// member function with parameter
   public final void compute(ScaledGraphics il) {
      // A type outside 0 to 5 puts nothing, and update() leaves its frame unchanged.
      if (isZero(type)) {
         // The third argument is frame times the type's step, so type 0 with frame 4 gives 12.
         il.drawRegion(EffectSprites.tinySprite, table[0], frame * table["   ".length()],
            table["   ".length()], table["   ".length()], table[0],
            firstValue, secondValue, table[0]);
      } else if (same(type, table[" ".length()])) {
         il.drawRegion(EffectSprites.largeSprite, table[0], frame * table[6],
            table[6], table[6], table[0],
            firstValue, secondValue, table[7]);
      } else if (same(type, table["  ".length()])) {
         // Types 2 to 5 shift the position by 20 and 4, unlike types 0 and 1.
         il.drawRegion(EffectSprites.wideSprite, table[0], frame * table[8],
            table[9], table[8], table[0],
            firstValue + table[6], secondValue + table[4],
            table[6]);
      } else if (same(type, table["   ".length()])) {
         // Shifting left by 3 multiplies frame by 8, so frame 5 gives 40.
         il.drawRegion(EffectSprites.squareSprite, table[0], frame << table["   ".length()],
            table[10], table[10], table[0],
            firstValue + table[6], secondValue + table[4],
            table[6]);
      } else if (same(type, table[4])) {
         il.drawRegion(EffectSprites.altSquareSprite, table[0], frame << table["   ".length()],
            table[10], table[10], table[0],
            firstValue + table[6], secondValue + table[4],
            table[6]);
      } else if (same(type, table[5])) {
         il.drawRegion(EffectSprites.mediumSprite, table[0], frame * table[9],
            table[9], table[9], table[0],
            firstValue + table[6], secondValue + table[4],
            table[6]);
      }
   }
}
