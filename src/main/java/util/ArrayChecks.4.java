package util;

public final class ArrayChecks implements Runnable {
    private static int[] eclipse;
    private final int irudia;

    static {
        Static.regClass(91);
        // Fills the array at class load, before any run.
        ArrayChecks.initStatics();
    }

    private static boolean greater(int n, int n2) {
        return n > n2;
    }

    @Override
    public final void run() {
        Position context = Grid.cellAt(eclipse[0]);
        int n2 = eclipse[1];
        // On this path n2 stays at slot 1 (-1), so process receives -1.
        if (ArrayChecks.isNotNull(context) && ArrayChecks.notEqual(context.layer, eclipse[2])) {
            // Move towards the target when it is out of range
            if (!ArrayChecks.lessOrEqual(Math.abs(context.column - Position.origin().column), eclipse[3]) || ArrayChecks.greater(Math.abs(context.row - Position.origin().row), eclipse[3])) {
                Position.moveTo(context.column, context.row);
            }
        } else {
            // Returns unless the default tile matches one of the six codes in slots 4 to 9.
            if (ArrayChecks.notEqual(Game.defaultTile, eclipse[4]) && ArrayChecks.notEqual(Game.defaultTile, eclipse[5]) && ArrayChecks.notEqual(Game.defaultTile, eclipse[6]) && ArrayChecks.notEqual(Game.defaultTile, eclipse[7]) && ArrayChecks.notEqual(Game.defaultTile, eclipse[8]) && ArrayChecks.notEqual(Game.defaultTile, eclipse[9])) {
                return;
            }
            // Lookups are tried in order and the second runs only if the first is negative, so n2
            // keeps the first non-negative result.
            if (ArrayChecks.isNegative(n2 = Position.lookup(eclipse[10])) && ArrayChecks.isNegative(n2 = Position.lookup(eclipse[11]))) {
                return;
            }
        }
        Dispatcher.instance().process(this.irudia, n2);
        Game.finish();
        try {
            // Pauses 100 ms after finishing; an interrupt only cuts the pause short.
            Thread.sleep(100L);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    ArrayChecks(int n) {
        this.irudia = n;
    }

    public static void initStatics() {
        ArrayChecks.initCodes();
    }

    private static void initCodes() {
        // run reads every slot 0 to 11, and must not be called after clears sets the array to
        // null.
        eclipse = new int[12];
        ArrayChecks.eclipse[0] = 99 ^ 84 ^ 75 ^ 113;
        ArrayChecks.eclipse[1] = -1;
        ArrayChecks.eclipse[2] = 160 ^ 193 ^ 115 ^ 29;
        ArrayChecks.eclipse[3] = 22;
        ArrayChecks.eclipse[4] = 99;
        ArrayChecks.eclipse[5] = 103;
        ArrayChecks.eclipse[6] = 134;
        ArrayChecks.eclipse[7] = 183 ^ 219 ^ 78 ^ 165;
        ArrayChecks.eclipse[8] = 136;
        ArrayChecks.eclipse[9] = 137;
        ArrayChecks.eclipse[10] = 37;
        ArrayChecks.eclipse[11] = 35;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNotNull(Object object) {
        if (object != null) {
            return 8 > 6;
        }
        return 6 < 3;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    public static void clears() {
        eclipse = null;
    }
}
