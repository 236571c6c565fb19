/*
 * Holds two Token references; the constructor replaces the Tokens created by the field
 * initializers with the given ones.
 */
package app.util2;

import app.Static;

public final class Pair {
    public Token left = new Token();
    public Token right = new Token();

  static {
    Static.regClass(142);
    cinitclone();
  }
  
  public Pair(Token left, Token right){
    this.left=left;
    this.right=right;
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
