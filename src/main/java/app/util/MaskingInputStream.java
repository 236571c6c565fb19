/*
 * Wraps a stream and inverts each byte it reads; the static masks come from cinitclone, and clears
 * drops them.
 */
package app.util;

import app.Static;

import java.io.InputStream;

public final class MaskingInputStream extends InputStream {
	private final InputStream in;
	private static int[] MASKS;
	
	static {
		Static.regClass(108);
		cinitclone();
	}

	public MaskingInputStream(InputStream in) {
		this.in = in;
	}

	/**
	 * Read failures are swallowed and reported as -1, the same value as end of stream.
	 */
	public final int read() {
		try {
			final int value = in.read();
			if (isEqual(value, MASKS[0]))
				return MASKS[0];
			// XOR with -1 flips every bit, and the mask of 255 keeps only the low byte, so 0x0F
			// becomes 0xF0.
			return (((value ^ MASKS[0]) & MASKS[1]));
		} catch (final Exception ex) {
		}
		return MASKS[0];
	}

	private static void initMasks() {
		MASKS = new int[2];
		MASKS[0] = -" ".length();
		MASKS[1] = 13 + 199 - 207 + 224 + (0x2a ^ 0x62) - (107 + 184 - 83 + 21) + (119 + 60 - 134 + 138);
	}

	private static boolean isEqual(final int b, final int other) {
		return b == other;
	}
	
	public static void cinitclone() {
		initMasks();
	}
	public static void clears() {
		MASKS = null;
	}
}
