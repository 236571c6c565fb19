package app.util2;

import app.Static;

/**
 * Pair of tokens.
 */
public final class TokenPair {

	public Token first = new Token();
	public Token second = new Token();

	static {
		Static.regClass(142);
		cinitclone();
	}

	/**
	 * @param first  first token
	 * @param second second token
	 */
	public TokenPair(Token first, Token second) {
		// The arguments replace the field-initialized tokens, so a null argument leaves that side
		// null.
		this.first = first;
		this.second = second;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
