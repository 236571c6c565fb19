/*
 * Abstract base for checks that holds four shared CheckInstance slots, filled at class
 * initialization; cinitclone puts a new instance in each slot, and clears sets all four to null.
 */
package core;

import app.Static;

public abstract class Checker {
	public static CheckInstance instanceOne;
	
	public static CheckInstance instanceTwo;
	
	public static CheckInstance instanceThree;
	
	public static CheckInstance instanceFour;
	
	static {
		Static.regClass(65);
		cinitclone();
	}
	public abstract void check(CheckContext p);
	
	public abstract void verify();
	
	public static void cinitclone() {
	    instanceOne = 
	      (new CheckInstance());
	    instanceTwo = 
	      (new CheckInstance());
	    instanceThree = 
	      (new CheckInstance());
	    instanceFour = 
	      (new CheckInstance());	  
		}
	
	/**
	 * The slots stay null until cinitclone runs again, so reads made between the two calls get
	 * null.
	 */
	public static void clears() {
		instanceFour = null;
		instanceTwo = null;
		instanceThree = null;
		instanceOne = null;
	}
}
