package app.util;

/**
 * All helpers are private and static, so only code inside this class can call them, not
 * subclasses.
 */
public class IntChecks
extends ComparisonBase{

    /**
     * @return true if value is non-positive (<= 0), otherwise false
     */
    private static boolean isNonPositive(int value){
    	
        return value <= 0;
    }
    
    /**
     * @return true if obj is null, otherwise false
     */
    private static boolean isNull(Object obj){
        return obj == null;
    }
    
    /**
     * @return true if actual != expected, otherwise false
     */
    private static boolean notEquals(int actual, int expected){
        return actual != expected;
    }
    
    /**
     * @return true if value is less than upperbound, otherwise false
     */
    private static boolean isLessThan(int value, int upperbound){  
        // The comparison is strict, so a value equal to upperbound returns false.
        return value < upperbound;
    }

    /**
     * @return true if value is 0, otherwise false
     */
    private static boolean isZero(int value){  
        return value == 0;
    }
    
}
