/*
 * Holds an integer id and two bytes as public mutable fields; class loading registers it with
 * Static.
 */
package c;

import app.Static;

public final class Header { 
    public int id; 
    public byte first;
    public byte second;
    static{
    	Static.regClass(78);
    	cinitclone();
    }
    public static void cinitclone(){
    	
    }
    public static void clears(){
    	
    }
 
}
