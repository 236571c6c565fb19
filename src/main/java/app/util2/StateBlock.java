package app.util2;

public final class StateBlock {

	/**
	 * Frames in state.
	 */
	public Frame[] frames;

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
	public Block[] blocks;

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
