package app.util2;

import app.Static;
import app.util.SampleEntry;
import app.util.SampleRecord;

public final class StateBlock {

	/**
	 * Frames in state.
	 */
	public SampleRecord[] frames;

	/**
	 * Samples in state.
	 */
	public short[] samples;

	/**
	 * This state was initialized at this time.
	 */
	public long startTime;

	public long counter;

	/**
	 * Parsed blocks in state.
	 */
	public SampleEntry[] blocks;

	static {
		Static.regClass(171);
		cinitclone();
	}

	/**
	 * Starts counter at zero and stamps wall-clock milliseconds; the three arrays stay null until
	 * set.
	 */
	public StateBlock() {
		counter = 0L;
		startTime = System.currentTimeMillis();
	}

	public static void cinitclone() {}

	public static void clears() {}

}
