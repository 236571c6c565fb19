public final class FlagHolder {

    /**
     * Ready means a nonzero flags entry, index 9 or 1.
     */
    private boolean isReady() {
        if (checkFlag(enabled
                ? 1 : 0)) {
            return flags[9]
                    != 0;
        }
        // Return value of this call is ignored.
        checkFlag(null);
        return flags[1]
                != 0;
    }
}
