/*
 * Parses a Message stream into eight static tables held as SyncHashtable fields, keyed by the
 * decimal string of a read short. cinitclone, run from the static initializer, builds the code
 * table and the empty tables. load then clears every table and fills them in a fixed order that
 * must match the stream layout: three record tables sized by one count, a flat table sized by a
 * short count, three more record tables sized by a second count, then a table of six-row int
 * arrays. clears drops all shared state, so cinitclone must run again before load or any new
 * instance.
 */
package c;

import app.Static;

import app.util.Message;
import app.util.SyncHashtable;

/**
 * Lookup tables read from a Message. Each entry is a TableRecord: a record keeps offset and a map
 * of sub-records, and a sub-record keeps baseA and baseB. Every key is the decimal string of a
 * signed short, so 0xFFFF in the stream is stored under "-1".
 */
public final class TableRecord {

	private static SyncHashtable cacheOne;
	/**
	 * Only records in the record tables fill this map; sub-records and cacheOne entries leave it
	 * empty.
	 */
	public SyncHashtable map = new SyncHashtable();
	public static SyncHashtable cacheTwo;
	public static SyncHashtable cacheThree;
	public int offset;
	public static SyncHashtable cacheFour;
	/**
	 * codes[0] is 0, so both bases start at 0; because this initializer reads codes, making an
	 * instance after clears throws NullPointerException.
	 */
	public int baseA = codes[0];
	public static SyncHashtable cacheFive;
	public static SyncHashtable cacheSix;
	public static SyncHashtable cacheSeven;
	private static int[] codes;
	public static SyncHashtable cacheEight;
	public int baseB = codes[0];

	static {
		Static.regClass(168);
		// This runs here so codes exists before any instance initializer reads codes[0].
		cinitclone();
	}

	public static void load(Message source) {
		try {
			// Every table is emptied first, so a failed read leaves only the entries parsed before
			// the failure and none from an earlier load.
			cacheSix.clear();
			cacheFour.clear();
			cacheEight.clear();
			cacheThree.clear();
			cacheSeven.clear();
			cacheTwo.clear();
			cacheFive.clear();
			cacheOne.clear();
			// Read as unsigned, so the count ranges from 0 to 255.
			int firstCount = source.stream().readUnsignedByte();
			// firstCount sets the count for this table and the next two.
			for (int i = codes[0]; lessThan(i, firstCount); i++) {
				byte index = (byte) source.stream().readByte();
				short type = (short) source.stream().readShort();
				short baseA = (short) source.stream().readShort();
				TableRecord item1 = new TableRecord();
				// The entry's second short goes into offset; the baseA field stays 0 on top-level
				// records.
				item1.offset = baseA;
				// index counts the shorts in the entry including type and baseA, so subtracting
				// codes[1] leaves the shorts for sub-records, read three at a time; an index of 8
				// gives j values 0 and 3, so two sub-records, and 5 gives one, while a zero or
				// negative index reads none.
				for (int j = codes[0]; lessThan(j,
						index - codes[1]); j = j + 3) {
					short subTypeA = (short) source.stream().readShort();
					short baseC = (short) source.stream().readShort();
					short baseD = (short) source.stream().readShort();
					TableRecord item2 = new TableRecord();
					item2.baseA = baseC;
					item2.baseB = baseD;
					item1.map.put(String.valueOf(subTypeA), item2);
				}
				cacheFour.put(String.valueOf(type), item1);
			}
			for (int i = codes[0]; lessThan(i, firstCount); i++) {
				byte index = (byte) source.stream().readByte();
				short type = (short) source.stream().readShort();
				short baseA = (short) source.stream().readShort();
				TableRecord item1 = new TableRecord();
				item1.offset = baseA;
				for (int j = codes[0]; lessThan(j,
						index - codes[1]); j = j + 3) {
					short subTypeA = (short) source.stream().readShort();
					short baseC = (short) source.stream().readShort();
					short baseD = (short) source.stream().readShort();
					TableRecord item2 = new TableRecord();
					item2.baseA = baseC;
					item2.baseB = baseD;
					item1.map.put(String.valueOf(subTypeA), item2);
				}
				cacheEight.put(String.valueOf(type), item1);
			}
			for (int i = codes[0]; lessThan(i, firstCount); i++) {
				byte index = (byte) source.stream().readByte();
				short type = (short) source.stream().readShort();
				short baseA = (short) source.stream().readShort();
				TableRecord item1 = new TableRecord();
				item1.offset = baseA;
				for (int j = codes[0]; lessThan(j,
						index - codes[1]); j = j + 3) {
					short subTypeA = (short) source.stream().readShort();
					short baseC = (short) source.stream().readShort();
					short baseD = (short) source.stream().readShort();
					TableRecord item2 = new TableRecord();
					item2.baseA = baseC;
					item2.baseB = baseD;
					item1.map.put(String.valueOf(subTypeA), item2);
				}
				cacheSix.put(String.valueOf(type), item1);
			}
			int shortCount = source.stream().readUnsignedByte();
			// The step of 2 means shortCount counts shorts, not pairs. A value of 6 reads three
			// pairs, and 5 also reads three.
			for (int i = codes[0]; lessThan(i, shortCount); i = i + 2) {
				short type = (short) source.stream().readShort();
				short baseA = (short) source.stream().readShort();
				TableRecord item1 = new TableRecord();
				item1.offset = baseA;
				cacheOne.put(String.valueOf(type), item1);
			}
			int secondCount = source.stream().readUnsignedByte();
			for (int i = codes[0]; lessThan(i, secondCount); i++) {
				byte index = (byte) source.stream().readByte();
				short type = (short) source.stream().readShort();
				short baseA = (short) source.stream().readShort();
				TableRecord item1 = new TableRecord();
				item1.offset = baseA;
				for (int j = codes[0]; lessThan(j,
						index - codes[1]); j = j + 3) {
					short subTypeA = (short) source.stream().readShort();
					short baseC = (short) source.stream().readShort();
					short baseD = (short) source.stream().readShort();
					TableRecord item2 = new TableRecord();
					item2.baseA = baseC;
					item2.baseB = baseD;
					item1.map.put(String.valueOf(subTypeA), item2);
				}
				cacheSeven.put(String.valueOf(type), item1);
			}
			// This reuses secondCount from the previous table, and the next table does too.
			for (int i = codes[0]; lessThan(i, secondCount); i++) {
				byte index = (byte) source.stream().readByte();
				short type = (short) source.stream().readShort();
				short baseA = (short) source.stream().readShort();
				TableRecord item1 = new TableRecord();
				item1.offset = baseA;
				for (int j = codes[0]; lessThan(j,
						index - codes[1]); j = j + 3) {
					short subTypeA = (short) source.stream().readShort();
					short baseC = (short) source.stream().readShort();
					short baseD = (short) source.stream().readShort();
					TableRecord item2 = new TableRecord();
					item2.baseA = baseC;
					item2.baseB = baseD;
					item1.map.put(String.valueOf(subTypeA), item2);
				}
				cacheTwo.put(String.valueOf(type), item1);
			}
			for (int i = codes[0]; lessThan(i, secondCount); i++) {
				byte index = (byte) source.stream().readByte();
				short type = (short) source.stream().readShort();
				short baseA = (short) source.stream().readShort();
				TableRecord item1 = new TableRecord();
				item1.offset = baseA;
				for (int j = codes[0]; lessThan(j,
						index - codes[1]); j = j + 3) {
					short subTypeA = (short) source.stream().readShort();
					short baseC = (short) source.stream().readShort();
					short baseD = (short) source.stream().readShort();
					TableRecord item2 = new TableRecord();
					item2.baseA = baseC;
					item2.baseB = baseD;
					item1.map.put(String.valueOf(subTypeA), item2);
				}
				cacheThree.put(String.valueOf(type), item1);
			}
			// Read as a signed byte, so values above 127 become negative and no arrays are read;
			// 200, for instance, becomes -56.
			byte arrayCount = (byte) source.stream().readByte();
			for (int i = codes[0]; lessThan(i, arrayCount); i++) {
				short type = (short) source.stream().readShort();
				// Each entry has codes[2], six, rows, and each row has its own length byte, so row
				// lengths may differ.
				int baseArray[][] = new int[codes[2]][];
				for (int row = codes[0]; lessThan(row, codes[2]); row++) {
					// A length byte above 127 is negative, so the allocation throws
					// NegativeArraySizeException and the load stops in the catch below.
					byte length = (byte) source.stream().readByte();
					baseArray[row] = new int[length];
					for (int j = codes[0]; lessThan(j,
							length); j++) {
						baseArray[row][j] = source.stream()
								.readShort();
					}
				}
				// Unlike the other tables, this one stores int[][] values rather than TableRecord
				// instances, so readers must cast to match.
				cacheFive.put(String.valueOf(type), baseArray);
			}
		} catch (Exception e) {
			// malformed or truncated data is ignored
		}
	}

	/**
	 * Builds codes before the tables, since the loops in load and the instance field initializers
	 * read it; calling it again replaces all eight tables with new empty ones.
	 */
	public static void cinitclone() {
		initCodes();
		cacheFour = new SyncHashtable();
		cacheEight = new SyncHashtable();
		cacheSix = new SyncHashtable();
		cacheSeven = new SyncHashtable();
		cacheTwo = new SyncHashtable();
		cacheThree = new SyncHashtable();
		cacheOne = new SyncHashtable();
		cacheFive = new SyncHashtable();
	}

	private static boolean lessThan(int i, int j) {
		return i < j;
	}

	/**
	 * codes[0] is the start index for every loop and the default for both bases, codes[1] is the
	 * two shorts of type and baseA that come before the sub-records, and codes[2] is the row count
	 * of each array in cacheFive.
	 */
	private static void initCodes() {
		codes = new int[3];
		codes[0] = 0;
		codes[1] = 2;
		codes[2] = 6;
	}

	/**
	 * After this every table and codes are null, so load throws on its first clear and its catch
	 * swallows that; nothing is read until cinitclone runs again.
	 */
	public static void clears() {
		cacheOne = null;
		cacheTwo = null;
		cacheThree = null;
		cacheFour = null;
		cacheFive = null;
		cacheSix = null;
		cacheSeven = null;
		codes = null;
		cacheEight = null;
	}
}
