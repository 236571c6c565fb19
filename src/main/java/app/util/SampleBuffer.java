/*
 * Holds a short-sample array plus chunk and frame arrays; none of these arrays are allocated here.
 */
package app.util;

import app.Static;

public final class SampleBuffer {
	public long offset = 0L;
	public short[] samples;
	/**
	 * Set from the system clock when each instance is created.
	 */
	public long startTime = System.currentTimeMillis();
	public SampleEntry[] chunks;
	public SampleRecord[] frames;

	static {
		Static.regClass(171);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
