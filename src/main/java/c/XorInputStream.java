/*
 * Decodes bytes from a wrapped InputStream one at a time, combining each byte with a two-entry
 * static key that all instances share. The static initializer builds the key through cinitclone.
 * clears resets the key to null, so cinitclone must run again before further reads.
 */
package c;

import app.Static;

import java.io.InputStream;

public final class XorInputStream extends InputStream { 
    private static int[] key = null;
    private final InputStream source; 
    
    public XorInputStream(InputStream stream) { 
        this.source = stream; 
    } 
    
    // XOR-decodes each byte of the source; end of stream and errors yield -1
    public final int read() { 
    	try{
	        int value = this.source.read(); 
	        // The equality check keeps a value equal to key[0] from being XORed and masked.
	        return isEqual(value, key[0]) ? key[0] : (value ^ key[0]) & key[1]; 
    	}catch(Exception e){}
    	return key[0];
    } 
    static {Static.regClass(108);cinitclone();}
    private static void initKey() { 
    	key = new int[2]; 
        key[0] = -" ".length(); 
        key[1] = 199+13-207+224 + (0x62^0x2a) - (107+184-83+21) + (119+60-134+138); 
    }
    private static boolean isEqual(int a, int b) { 
        return a == b; 
    }
    public static void cinitclone(){
    	initKey();
    }
    public static void clears(){
    	key = null;
    }

 
}
