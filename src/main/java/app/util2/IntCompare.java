/*
 * Keeps four shared comparison-outcome objects in static fields, built during class
 * initialization; cinitclone rebuilds them and clears nulls them.
 */
package app.util2;

import app.Static;

public abstract class IntCompare {

  static public IntCompareImpl lessThan, equalTo, greaterThan;
  static public IntCompareImpl notComparable;

  static {
    // registers this class (id 65) before its fields are created
    Static.regClass(65);
    cinitclone();
  }

  public abstract void compare( IntValue hv );
  public abstract void update();

  static public void cinitclone() {
    notComparable = new IntCompareImpl();
    equalTo = new IntCompareImpl();
    greaterThan = new IntCompareImpl();
    lessThan = new IntCompareImpl(); 
  }

  /**
   * Afterwards all four fields stay null until cinitclone is called again, because the static
   * initializer never reruns.
   */
  static public void clears() {
    lessThan = null; equalTo = null; greaterThan = null; notComparable = null;
  }

}
