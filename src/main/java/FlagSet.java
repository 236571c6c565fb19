public class FlagSet
        extends FlagBase {


    private static boolean toBoolean(int i) {
        return i != 0;
    }

    public boolean matches(FlagTarget target) {
        // A match yields flags[1] nonzero, otherwise flags[2] nonzero.
        if (checkFlag(target.flag,
                flags[0])) {
            return flags[1]
                    != 0;
        }
        return flags[2]
                != 0;
    }

    /**
     * Until flags is reassigned, matches throws NullPointerException.
     */
    public static void clears() {
        flags = null;
    }
}
