package bot;

import app.Static;
import app.util.AutoController;
import game.GameService;
import game.GameState;
import util.AutoPlayer;

import java.util.Random;

public final class BotLoop implements Runnable {

  public static int counter;
  
  /**
  The last counter value the loop in {@link #run()} runs to
  */
  private int lastStep;
  
  /**
  Values read by {@link #run()}, filled in by {@link #initValues()}
  */
  private static int[] values;
  
  /**
  The amount of milliseconds to sleep between two steps of the loop
  */
  public static long delayMillis;

  static {
    // Registration runs before cinitclone, so values is filled only after it; run() reads
    // values[0..2] and needs them in place.
    Static.regClass(164);
    cinitclone();
  }

  /**
  Tells the player to go to Okaza when not on the expected map, otherwise steps the counter up to {@link #lastStep}
  */
  public final void run() {
    // Only runs on the map given by values[0]
    if(notEqual(GameState.mapId,
			values[0]
			))
    {
      GameService.showMessage(
			"Đứng ở Okaza để auto"
			);
      
      GameService.showMessage(
			"0"
			);
      
    }
    else
    {
      int step = values[1];
      GameService.send(
			values[2],step,step
			);
      // The body always runs at least once, even when the start is already past lastStep. Starting at
      // 5 with lastStep 7 it runs 3 times.
      do
      {
        // With lastStep at Integer.MAX_VALUE the counter wraps to negative and the loop never ends.
        step = step + 1;
    
        AutoPlayer.getInstance()
        .step();
        
        AutoController.update();
    
        // An interrupt is printed and the loop goes on to the next step.
        try {
          Thread.sleep(delayMillis);
      
        } catch ( InterruptedException e ) {
          // Print the error to the console
          e.printStackTrace();
        }
        
      // Stops once the counter has gone past lastStep
      } while(!greaterThan(step, lastStep));
      
    }

  }

  /**
  @param lastStep The last counter value the loop runs to
  */
  BotLoop(int lastStep) {
    super();
    this.lastStep = lastStep;
  }

  /**
  Check to see if two values of primitives are not equal
  @param a The first value to compare with second value
  @param b The second value to compare with first value
  @return True if the first integer does not equal second integer, false if both intergers are the same
  */
  private static boolean notEqual(int a, int b) {return a != b;}
  
  /**
  Check to see if one value of primitive is greater than another
  @param a The first value to compare with second value
  @param b The second value to compare with first value
  @return True if the first integer is greater than the second integer, false otherwise
  */
  private static boolean greaterThan(int a, int b) {return a > b;}

  /**
  Initialze the values
  */
  private static void initValues(){
    values = new int[3];
    
    // Id of the map the loop runs on
    values[0] = 0xB1 ^ 0xA0 ^ 0x78 ^ 0x21;
    // Starting value of the counter
    values[1] = (0x4A + 0x38 + 0x5A + 0x05 ^ 0x18 + 0x2F + 0x30 + 0x4D) & (0x15 + 0x1A - 0x0E + 0x86 ^ 0x2B + 0x52 - 0x55 + 0x5A ^ -1);
    values[2] = 0x4B ^ 0x55;
    
  }

  /*
  Static initializer code, run once when the class is loaded
  */
  public static void cinitclone() {
    BotLoop.initValues();
    delayMillis = 10L;
    new Random();
  }

  /*
  Clears out all static variables
  */
  public static void clears() {
    counter = 0;
    // After this, run() throws NullPointerException until initValues() runs again.
    values = null;
    delayMillis = 0L;
  }
  
}
