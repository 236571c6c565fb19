package app.util2;

public final class ArrayChecks
{
    // Resets the shared state and reloads the cached values from the flags array.
    public static void initFlags()
    {
        text = "";
        value = null;
        // Any nonzero value means enabled.
        enabledA = flags[1]
                != 0;
        primaryFlag = flags[1];
        enabledB = flags[1]
                != 0;
    }

    public static void checkName(String mode)
    {
        checkName(mode,
                null,
                flags[15]);
        // Replaces the flags[1]-based value from initFlags, only after the overload returns.
        enabledA = flags[4]
                != 0;
    }
}
