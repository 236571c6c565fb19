/*
 * Holds two bytes and an int length; loading the class registers it with Static.
 */
import app.Static;
public final class ByteHolder {
	public byte first;
	
	public byte second;
	
	public int length;
	
	static {
		Static.regClass(78);
		cinitclone();
	}
	
	public static void cinitclone() {}
	public static void clears() {}
}
