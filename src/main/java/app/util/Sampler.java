/*
 * Holds sampling state: a counter from zero, a short sample buffer, entry and record arrays, and a
 * start time.
 */
package app.util;

import app.Static;

//sampler
public final class Sampler {
	public long counter = 0L;
	/**
	 * The three arrays start null.
	 */
	public short[] samples;
	/**
	 * Taken in milliseconds when each instance is constructed.
	 */
	public long startTime = System.currentTimeMillis();
	public SampleEntry[] entries;
	public SampleRecord[] records;
	
	static {
		Static.regClass(171);
		cinitclone();
	}
	
	public static void cinitclone() {}
	
	public static void clears() {}
}
