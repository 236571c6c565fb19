/*
 * Builds a one-element int array when the class loads, uses it to seed byteA in each instance, and
 * stores constructor arguments as shorts.
 */
package app.util;

import app.Static;

public final class Packed {
	
	private static int[] ints;
	
	/**
	 * Throws NullPointerException if an instance is constructed after clears nulls ints.
	 */
	public byte byteA = (byte) Packed.ints[0];
	public short shortC;
	public byte byteB;
	public short shortB;
	public short shortA;
	
	static {
		Static.regClass(133);
		cinitclone();
	}

	public static void cinitclone() {
		Packed.initArray();
	}

	/**
	 * Stores a in shortB, b in shortA and c in shortC, each cut to its low 16 bits.
	 */
	public Packed(final int a, final int b, final int c) {
		shortC = (short) c;
		shortB = (short) a;
		shortA = (short) b;
	}

	private static void initArray() {
		final int[] values = new int[1];
		// constant expression that evaluates to 0
		values[0] = (213 + 161 - 343 + 197 ^ 166 + 186 - 292 + 130) & (0x90 ^ 0xad ^ (0xd2 ^ 0xb5) ^ -" ".length());
		
		Packed.ints = values;
	}

	public static void clears() {
		Packed.ints = null;
	}

}
