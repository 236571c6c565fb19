/*
 * Runs a timed auto-play loop: if the current map matches a stored id, it sends one request, then
 * steps AutoPlayer and AutoController each tick, sleeping delayMs between ticks. clears empties
 * the static table, so run needs cinitclone called again afterwards.
 */
package app.util;

import java.util.Random;

import app.Static;
import game.GameService;
import game.GameState;
import util.AutoPlayer;

public final class BotLoop implements Runnable {

    public static int limit;
    private int ticks;
    private static int[] table;
    public static long delayMs;

    BotLoop( int count){
        ticks = count;
    }

    public final void run(){
        // Auto mode only starts when the character is on the required map
        if(isNotEqual(GameState.mapId, table[0])) {
            GameService.showMessage("Đứng ở Okaza để auto");
            GameService.showMessage("0");
            return;
        }
        // From start s, the loop runs ticks - s + 1 times when ticks >= s; for example, s = 0 and
        // ticks = 3 runs i = 1 to 4.
        int i = table[1];
        GameService.send(table[2], table[1], table[1]);
        // The body always runs at least once, so a count at or below table[1] still gives one
        // tick.
        do {
            i++;
            AutoPlayer.getInstance().step();
            AutoController.update();
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                // Interrupts are only logged, so they do not end the loop.
                e.printStackTrace();
            }
        } while(!isGreater(i, ticks));
    }


    private static boolean isNotEqual(int i, int j) {
        return (i != j);
    }
    private static boolean isGreater(int i, int j) {
        return i > j;
    }


    public static void clears(){
        limit = 0;
        table = null;
        delayMs = 0L;
    }

    static {
        Static.regClass(164);
        cinitclone();
    }

    public static void cinitclone() {
        initTable();
        delayMs = 10L;
        new Random();
    }

    private static void initTable() {
        // Holds the required map id, the loop start value (also used for both trailing send
        // arguments) and the request code.
        table = new int[3];
        table[0] = 0xb1 ^ 0xa0 ^ (0x78 ^ 0x21);
        table[1] = (74 + 56 - -90 + 5 ^ 24 + 47 - -48 + 77) & (21 + 26 - 14 + 134
                ^ 43 + 82 - 85 + 90 ^ -" ".length());
        table[2] = 0x4b ^ 0x55;
    }
}
