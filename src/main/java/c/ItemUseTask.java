package c;

import app.Static;
import app.util.UseItemTask;
import app.util.Session;
import app.util2.Screen;
import game.GameScreen;
import game.GameService;
import game.Hero;

public final class ItemUseTask implements Runnable {
    private final int index;
    private static int[] table;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void cinitclone() {
        initTable();
    }

    ItemUseTask(int index) {
        this.index = index;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    @Override
    public final void run() {
        try {
            int i = this.index;
            if (isNegative(i)) {
                i = table[0];
            }

            // Indexes at or past the size clamp to size - 1, which is -1 for an empty list.
            if (atLeast(i, Hero.getMine().bagItems.length)) {
                i = Hero.getMine().bagItems.length - table[1];
            }

            GameService.getInstance().useItem(Hero.getMine().bagItems[i].template.id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();
        if (isNonZero(Session.getInstance().alive ? 1 : 0)) {
            GameScreen.getInstance().refreshBag();
        }

        Screen.refresh();
        // This is outside the try, so a null table after clears() throws here.
        UseItemTask.running = table[0] != 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean atLeast(int i, int i1) {
        return i >= i1;
    }

    private static void initTable() {
        table = new int[2];
        // ~x & x is 0, so table[0] is 0 and table[1] is 1.
        table[0] = (~(0xAD ^ 0xB9) & (0x95 ^ 0x81));
        table[1] = " ".length();
    }

    public static void clears() {
        table = null;
    }
}
