package c;

public final class Table { 
    public int count; 
    public Entry[] entries;
    static {
    	Static.regClass(103);
    	cinitclone();
    }
    /**
     * Empty, so loading this class only registers it under 103.
     */
    public static void cinitclone(){
    	
    }
    public static void clears(){
    	
    }
 
}
