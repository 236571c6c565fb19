package app.util;

import app.Texts;
import app.util2.IActionListener;
import app.util2.Ui;

public final class LanguageListener
        implements IActionListener {

    // Saved language index by the chosen row: [2] for the first row, [6] for the second.
    private static int[] constants = { 0, 0, 1, 0, 0, 0, 2 };

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * argument is never read, and the only input that counts is the panel's current selection.
     */
    public final void perform(int event,
                               Object argument) {
        // Every event other than 1000 is ignored.
        switch (event) {
            case 1000:
                {
                    // Language switch: store the chosen language, then rebuild the screens.
                    Ui.dialog = null;

                    // Index comes from constants[2] when the first row is chosen, otherwise from
                    // constants[6], so constants must be non-null here.
                    int index = isZero(Ui.languagePanel.selection) ?
                            constants[2] :
                            constants[6];

                    Texts.languageIndex = index;
                    // The index is stored under "indLanguage", and flush below writes it out
                    // before the screens are rebuilt.
                    Settings.saveInt("indLanguage", index);
                    Texts.load();
                    Settings.flush();
                    // This runs after Texts.load, so the reset sees the newly loaded texts.
                    Ui.reset();
                    Ui.mainPanel.show();
                    break;
                }
            default:
                break;
        }
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * After this call, dispatching event 1000 throws NullPointerException until constants is
     * assigned again.
     */
    public static void clears() {
        constants = null;
    }
}
