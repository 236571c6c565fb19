/*
 * Drives the player's hero through a series of phases, one call to update at a time, chosen by the
 * public state field. One constructor starts in a walk-and-wait phase timed from startTime. The
 * other takes paired targets and positions vectors. It pops their last entries, announces each
 * pair in chat, walks to its position and queues a TargetTask, then walks to exitPosition. A hero
 * with no hp pauses the routine instead of advancing it. Phase numbers and most coordinates come
 * from the constants table that the static initializer fills once.
 */
package app.util2;

import java.util.Vector;

import app.Static;
import app.util.AutoController;
import bot.AutoRoutineBase;
import game.GameService;
import game.GameState;
import game.Hero;

public final class PkBoss extends AutoRoutineBase {
   /**
    * Runs parallel to positions: entry i here belongs with entry i there, and update removes both
    * together.
    */
   private Vector targets;
   /**
    * The timeout in phase 1 measures from this value, which is reset each time phase 5 sends the
    * routine back to waiting.
    */
   private long startTime;
   private static int[] constants;
   public int state;
   private Vector positions;
   private int exitPosition;
   public int targetPosition;
   static {
      // The table must be filled here, before any constructor or update reads constants.
      Static.regClass(154);
      cinitclone();
   }

   public final String toString() {
      return "PKBoss S";
   }

   public PkBoss(int exitPosition) {
      this.state = constants[2];
      this.targetPosition = constants[1];
      this.exitPosition = exitPosition;
      this.startTime = System.currentTimeMillis();
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   /**
    * Keeps the caller's vectors themselves, which update empties as it consumes targets.
    */
   public PkBoss(Vector targets, Vector positions, int exitPosition) {
      this.state = constants[0];
      this.targetPosition = constants[1];
      this.exitPosition = exitPosition;
      this.targets = targets;
      this.positions = positions;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Runs one step of the state machine kept in state.
   public final void update() {
      // With hp at zero or below, the routine pauses and skips the phase logic for this call.
      if(isNotPositive(Hero.getMine().hp)) {
         setPaused(constants[2] != 0);
         return;
      }
      switch(this.state) {
      case 0:
         if(equal(Hero.getMine().cx, constants[3]) && equal(Hero.getMine().cy, constants[4])) {
            GameService.getInstance().request(constants[9], constants[2]);
            this.state = constants[5];
            return;
         }
         moveTo(constants[3], constants[4], constants[1], constants[1]);
         return;
      case 1:
         // compare returns 1 only once more than 180000 ms have passed since startTime, and then
         // the whole controller is stopped.
         if(isPositive(compare(System.currentTimeMillis() - this.startTime, 180000L))) {
            AutoController.stop();
            return;
         }
         // On arrival, break leaves the switch without moving; otherwise the hero keeps walking.
         if(equal(Hero.getMine().cx, constants[3]) && !notEqual(Hero.getMine().cy, constants[4])) {
            break;
         }
         moveTo(constants[3], constants[4], constants[1], constants[1]);
         return;
      case 2:
         if(isPositive(this.targets.size())) {
            // Taking the last pair lets removeElementAt drop it without shifting the rest; an
            // empty list announces the end with "pkes" instead.
            int last = this.targets.size() - constants[2];
            targetId = (Integer)this.targets.elementAt(last);
            this.targetPosition = (Integer)this.positions.elementAt(last);
            this.targets.removeElementAt(last);
            this.positions.removeElementAt(last);
            this.state = constants[6];
            GameService.chat(new StringBuffer("pkms ").append(targetId).append(" ").append(this.targetPosition).toString());
            return;
         }
         this.state = constants[7];
         GameService.chat("pkes");
         return;
      case 3:
         if(isPositive(this.targetPosition)) {
            if(notEqual(Hero.getMine().cx, this.targetPosition)) {
               moveTo(this.targetPosition, constants[8], constants[1], constants[1]);
               return;
            }

            // The request is sent on every call spent in place, and the phase advances only once
            // GameState reports ready.
            GameService.send(constants[9], constants[2], constants[0]);
            if(isNonZero(GameState.isReady() ? 1 : 0)) {
               this.state = constants[9];
               AutoController.queue(new TargetTask(targetId));
               return;
            }
         }
         break;
      case 4:
         if(isPositive(this.exitPosition)) {
            if(notEqual(Hero.getMine().cx, this.exitPosition)) {
               moveTo(this.exitPosition, constants[8], constants[1], constants[1]);
               return;
            }

            GameService.send(constants[9], constants[2], constants[0]);
            if(isNonZero(GameState.isReady() ? 1 : 0)) {
               AutoController.stop();
               return;
            }
            break;
         }

         // A non-positive exitPosition is replaced from the table, so the next call walks there.
         this.exitPosition = constants[10];
         return;
      case 5:
         sleep(10000L);
         // After a ten-second sleep, a map id that differs from a non-null expected location sends
         // the routine back to waiting with a fresh clock; any other result keeps it in phase 5.
         if(notNull(AutoController.expectedLocation) && isZero(new Integer(GameState.mapId).equals(AutoController.expectedLocation) ? 1 : 0)) {
            this.state = constants[2];
            this.startTime = System.currentTimeMillis();
            return;
         }
         this.state = constants[5];
         return;
      default:
         break;
      }
   }

   private static boolean equal(int first, int second) {
      return first == second;
   }

   public static void cinitclone() {
      initConstants();
   }

   // Fills the table of integer constants used by this class.
   private static void initConstants() {
      // update reads indices 0 to 10 of this table.
      constants = new int[11];
      constants[0] = (0xc8 ^ 0x8f ^ (0x1f ^ 0x51)) & (0x35 ^ 0x76 ^ (0x8c ^ 0xc6) ^ -" ".length());
      constants[1] = -" ".length();
      constants[2] = " ".length();
      constants[3] = 0xbb ^ 0x9d;
      constants[4] = 0x9d ^ 0x88;
      constants[5] = "  ".length();
      constants[6] = "   ".length();
      constants[7] = 0x18 ^ 0x1c;
      constants[8] = -"  ".length();
      constants[9] = 0x9e ^ 0xaa ^ (0x87 ^ 0xb6);
      constants[10] = 0xbb ^ 0xb3 ^ (0x77 ^ 0x69);
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   /**
    * Three-way comparison of longs giving -1, 0 or 1.
    */
   private static int compare(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Later constructors or update calls need cinitclone to refill the table first.
    */
   public static void clears() {
      constants = null;
   }
}
