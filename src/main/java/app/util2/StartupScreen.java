package app.util2;

import app.Static;
import app.util.Settings;

public final class StartupScreen extends ScreenBase {
    public static int counter;

    private static int[] offsets;

    public static void cinitclone() {
        initSteps();
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    private static void initSteps() {
        offsets = new int[2];
        offsets[0] = " ".length();
        // Step is 1 and threshold is 0x81 ^ 0x84 = 5.
        offsets[1] = 0x81 ^ 0x84;
    }

    // Counts calls; once past the threshold, opens a panel chosen by the stored language setting.
    public final void update() {
        int previous = counter;
        counter += offsets[0];
        // This tests the count from before the increment, so a panel opens from the seventh call
        // on (previous 6 > 5).
        if (greaterThan(previous, offsets[1])) {
            if (isNotPositive(Settings.loadInt("indLanguage"))) {
                Ui.reset();
                Ui.languagePanel.show();
                return;
            }
            Ui.reset();
            Ui.mainPanel.show();
        }
    }

    public static void clears() {
        counter = 0;
        // After this, check throws NullPointerException until cinitclone rebuilds offsets.
        offsets = null;
    }

    static {
        Static.regClass(147);
        cinitclone();
    }
}
