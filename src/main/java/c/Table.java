/*
 * Pairs a public count with an array of TableEntry objects; class loading registers it with
 * Static.
 */
package c;

import app.Static;
import app.util.TableEntry;

public final class Table { 
    public int count; 
    public TableEntry[] entries;
    static {
    	Static.regClass(103);
    	cinitclone();
    }
    public static void cinitclone(){
    	
    }
    public static void clears(){
    	
    }
 
}
