/*
 * Pairs a string label with an int id; loading registers the class under 17.
 */
package b;

import app.Static;

public final class NameHolder {
		
	static {
		Static.regClass(17);
		cinitclone();
	}

	public static void cinitclone(){

	}
	
	public String label;
	public int    id;

	public static void clears(){
		
	}
}
