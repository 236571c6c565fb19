package app.util;

public final class Tokens
{
    private static ShortTable tokens;
    static { Static.regClass(18); cinitclone(); }

    public static void cinitclone()
    {
        tokens = new ShortTable();
    } // cinitclone()

    public static Token lookup(short ratio)
    {
        return (Token) tokens.get(new Short(ratio));
    } // lookup()

    public static void register(Token token)
    {
        // Tokens are keyed by their ratio field.
        tokens.put(new Short(token.ratio), token);
        "".length();
    } // register()

    /**
     * After this, lookup and register throw NullPointerException until cinitclone runs again.
     */
    public static void clears()
    {
        tokens = null;
    } // clears()
} // Tokens
