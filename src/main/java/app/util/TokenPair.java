/*
 * Holds an ordered pair of Token values, first and second.
 */
package app.util;

import app.Static;
import app.util2.Token;

//ordered pair
public final class TokenPair {
	public Token first = new Token();
	public Token second = new Token();
	
	static {
		Static.regClass(142);
		cinitclone();
	}
	
	/**
	 * Replaces the Tokens made by the field initializers with k and v as given, with no null
	 * check.
	 */
	public TokenPair(Token k, Token v) {
		first = k;
		second = v;
	}
	
	public static void cinitclone() {}
	
	public static void clears() {}
}
