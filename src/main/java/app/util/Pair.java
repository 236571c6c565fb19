package app.util;

//ordered pair
public final class Pair {
	public Element first = new Element();
	public Element second = new Element();
	
	static {
		Static.regClass(142);
		cinitclone();
	}
	
	/**
	 * These replace the Elements built by the field initializers; null arguments are kept as
	 * given.
	 */
	public Pair(Element k, Element v) {
		first = k;
		second = v;
	}
	
	public static void cinitclone() {}
	
	public static void clears() {}
}
