package app.util;

public final class EventDispatcher
        extends BaseComponent
        implements EventHandler {

    private static boolean isZero(int value) {
        return value == 0;
    }

    public final void dispatch(int event,
                               Object argument) {
        // Every event other than 1000 is ignored.
        switch (event) {
            case 1000:
                {
                    // Language switch: store the chosen language, then rebuild the screens.
                    Screens.dialog = null;

                    // Index comes from constants[2] when languageFlag is zero, otherwise from
                    // constants[6], so constants must be non-null here.
                    int index = isZero(languageFlag) ?
                            constants[2] :
                            constants[6];

                    LanguageManager.current = index;
                    SettingsStore.put("indLanguage", index);
                    LanguageManager.reload();
                    SettingsStore.save();
                    Screens.refresh();
                    Screens.main.rebuild();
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
