/*
 * Holds one resource's bytes, labels, items and icons, sizing arrays and the default seed from a
 * static int table built at class load.
 */
package app.util;

import app.Static;

import javax.microedition.lcdui.Image;

public final class ResourceRecord {
	
	private static int[] sharedInts;

	public int count;

	public byte mode, flag;

	public byte[] extra, payload, buffer;

	public String label;

	/**
	 * Instances read sharedInts, so construction fails after clears() until cinitclone() refills
	 * it.
	 */
	public byte seed = (byte) sharedInts[0];

	public byte[][] table, rows = new byte[sharedInts[1]][];

	public LabelRecord[] entries;

	public Item[] items;

	public Image[] icons;

	public short offset;

	public byte checksum;

	static {
		Static.regClass(36);

		cinitclone();
	}

	private static void initTables() {
		sharedInts = new int[2];
		// evaluates to 0
		sharedInts[0] = ((0xffffff24 ^ 0xffffff39)) & (~(0xffffffdd ^ 0xffffffc0));
		// evaluates to 4
		sharedInts[1] = ((0x39 ^ 0x5a)) ^ ((0x13 ^ 0x74));
	}

	public static void cinitclone() {
		initTables();
	}

	public ResourceRecord() {
		// Like rows, buffer gets sharedInts[1] slots, four here.
		buffer = new byte[sharedInts[1]];
	}

	public static void clears() {
		sharedInts = null;
	}
}
