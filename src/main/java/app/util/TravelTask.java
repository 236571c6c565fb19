package app.util;

import app.Static;
import app.util2.Screen;
import game.GameScreen;

/** Travels to map value and waits for it; then the running task's label is back on the info line. */
public final class TravelTask implements Runnable
{
    private static int[] flags = null;
    private final int value;
    
    static {
        Static.regClass(128);
        initStatics();
    }
    
    public static void initStatics() {
        initFlags();
    }
    
    @Override
    public final void run() {
        // A failed travel is only printed, so System.gc, the label and refresh still run.
        try {
            AutoController.travel(this.value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (AutoController.task != null) {
            GameScreen.info(AutoController.task.toString());
        }
        Screen.refresh();
        // Needs flags allocated by initStatics, as clears() nulls it; flags[0] is only ever
        // written as 0, so this sets traveling to false.
        AutoController.traveling = flags[0] != 0;
    }
    
    private static boolean isSet(final int value) {
        if (value == 0) {
            return false;
        }
        return true;
    }
    
    TravelTask(final int value) {
        this.value = value;
    }
    
    private static void initFlags() {
        (TravelTask.flags = new int[1])[0] = 0;
    }
    
    public static void clears() {
        TravelTask.flags = null;
    }
}
