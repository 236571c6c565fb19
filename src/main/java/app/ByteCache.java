/*
 * Keeps one shared, parsed copy of the server's data file. load takes the bytes from Storage, or
 * from a CacheRegistry entry if that entry already has data. When no entry exists, it registers
 * one and asks FileDownloader for the file. Any non-empty bytes go to parseRecords. The parser
 * reads the stream in a fixed order: quads, item groups, a value list split by -1 markers into
 * seven byte arrays, three byte tables, and their limits, writing straight into the public fields.
 * Every index and group number it uses comes from the constants array, so parsing needs cinitclone
 * to have run and clears not to have run since.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.util.CacheEntry;
import app.util.Storage;
import app.util.SyncVector;

/**
 * A data file from the server: its bytes come from the cache or the record store, else it is asked
 * for; once they are there they are parsed into quads, item groups, value lists and tables.
 */
public final class ByteCache {
	/** The data file the program asks for once the player has come; the code names no other. */
	public static final String DATA_FILE = "data";
	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static ByteCache instance;
	/**
	 * Filled by cinitclone; while clears() has left it null, each lookup in it throws
	 * NullPointerException, which parseRecords catches.
	 */
	private static int[] constants;
	private final String fileName = DATA_FILE;
	/** Whether the values are split into the seven lists and their byte arrays. */
	private final boolean collectValues = true;

	/**
	 * Set to null at the start of each parse and then to a new array, so a parse that stops part
	 * way leaves null or a partly filled array.
	 */
	public ByteQuad[] quads;
	/** ItemGroup each: the items of side 0, then the others. */
	public final SyncVector groups = new SyncVector();
	/**
	 * Raw value list; each short in the stream is cut to its low byte.
	 */
	public byte[] values;
	/**
	 * Decimal strings of the values in group 2; this and the six vectors below become byte arrays
	 * through toByteArray and are emptied at the end of each parse that gets that far.
	 */
	private final SyncVector primaryValues = new SyncVector();
	private final SyncVector secondaryValues = new SyncVector();
	private final SyncVector baseValues = new SyncVector();
	private final SyncVector extraValues = new SyncVector();
	private final SyncVector specialValues = new SyncVector();
	private final SyncVector optionalValues = new SyncVector();
	private final SyncVector fallbackValues = new SyncVector();
	/**
	 * Equals values[0]; also the length of the zero-filled arrays that stand in for an empty
	 * optional or fallback group.
	 */
	public byte defaultLength;
	/**
	 * Equals values[2], and secondaryMarker equals values[3], so a list of fewer than four values
	 * makes the parse throw and stop.
	 */
	public byte primaryMarker;
	public byte secondaryMarker;
	public byte[] primaryBytes;
	public byte[] secondaryBytes;
	public byte[] baseBytes;
	public byte[] extraBytes;
	public byte[] specialBytes;
	public byte[] optionalBytes;
	public byte[] fallbackBytes;
	/** Slots 0, 1 and 3 are read from the file. */
	public final byte[][] tables = new byte[4][];
	/**
	 * Each limit is first computed as its table's length less 7, then overwritten by bytes from
	 * the file; slot 3 always copies slot 2.
	 */
	public final byte[] tableLimits = new byte[4];
	/**
	 * Set to true once the three tables are read; this class never sets it back to false.
	 */
	public boolean decoded;

	static {
		cinitclone();
	}

	/** The program's data file. */
	public static ByteCache getInstance() {
		if (instance == null) {
			instance = new ByteCache();
		}
		return instance;
	}

	/** Parses the file's saved or cached bytes; a file not had yet is asked for. */
	public void load() {
		// The Storage bytes are only a fallback, since restoreBytes swaps in a cached entry's data
		// when that entry has any.
		restoreBytes(Storage.read(fileName));
	}

	/**
	 * Picks the bytes to parse and makes sure the file is asked for once. An entry with data wins
	 * over b. A missing entry is registered empty before the request, so later calls find it and
	 * skip the request. Exceptions from the registry, downloader or parser are swallowed.
	 */
	@SuppressWarnings("unchecked")
	private void restoreBytes(byte[] b) {
		try {
			CacheEntry entry;
			// Prefer the bytes already held by a cached entry for this file.
			if (notNull(entry = (CacheEntry) CacheRegistry.entries.get(fileName))
			        && notNull(entry.data))
			{
				// The caller's b is dropped in favour of the cached data.
				b = entry.data;
			}
			// The new entry has no data yet, so this same call still parses b when b is non-empty.
			if (isMissing(entry)) {
				CacheEntry newEntry = new CacheEntry();
				CacheRegistry.entries.put(fileName, newEntry);
				"".length();
				FileDownloader.getInstance()
				        .request(fileName);
				System.currentTimeMillis();
			}
			// Null or empty arrays are never parsed.
			if (!notNull(b) || !isPositive(b.length)) {
				return;
			}
			parseRecords(b);
			return;
		} catch (Exception rme) {
			"".length();
			return;
		}
	}

	/**
	 * Turns each String element back into a byte with Byte.parseByte, starting at index 0. An
	 * empty vector gives an empty array, which parseRecords then replaces for the optional and
	 * fallback lists.
	 */
	private static byte[] toByteArray(SyncVector vector) {
		byte[] byteArray = new byte[vector.size()];
		int i = constants[1];
		while (lessThan(i, byteArray.length)) {
			byteArray[i] = Byte.parseByte((String) vector.elementAt(i));
			i++;
			"".length();
			if (" ".length() >= (0x17 ^ 0x13)) {
				return null;
			}
		}
		return byteArray;
	}

	/** Parses the file's bytes (for app.CachedBytes). */
	void parse(byte[] b) {
		// Same as parseRecords, for callers outside this class.
		parseRecords(b);
	}

    // Reads a binary record stream and fills the quads, item groups, value lists and tables.
    private void parseRecords(byte[] array) {
        // A null array changes no field.
        if (isNotNull(array)) {
            DataInputStream dataInputStream = null;
            try {
                // Cleared first, so a parse that fails later keeps no groups or quads from the
                // previous bytes.
                groups.removeAllElements();
                quads = null;
                // The count is a signed byte, so at most 127 quads; a negative count makes the
                // allocation throw, which ends the parse.
                byte quadCount = (dataInputStream = new DataInputStream(new ByteArrayInputStream(array))).readByte();
                quads = new ByteQuad[quadCount];
                int quadIndex = constants[1];
                // Each quad takes five bytes, one skipped and four unsigned 0–255, so a count of 2
                // consumes 10 bytes.
                while (isLess(quadIndex, quadCount)) {
                    // the first byte of each entry is skipped
                    dataInputStream.readUnsignedByte();
                    "".length();
                    quads[quadIndex] = new ByteQuad(dataInputStream.readUnsignedByte(),
                            dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(),
                            dataInputStream.readUnsignedByte());
                    quadIndex++;
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
                // The group count is a signed short. Each group has a signed byte item count and 7
                // bytes per item: two shorts and a byte for the constructor, then kind and side.
                short groupCount = dataInputStream.readShort();
                int groupIndex = constants[1];
                while (isLess(groupIndex, groupCount)) {
                    byte itemCount = dataInputStream.readByte();
                    SyncVector firstItems = new SyncVector();
                    SyncVector secondItems = new SyncVector();
                    int itemIndex = constants[1];
                    while (isLess(itemIndex, itemCount)) {
                        Item item = new Item(dataInputStream.readShort(), dataInputStream.readShort(),
                                dataInputStream.readByte());
                        item.kind = dataInputStream.readByte();
                        item.side = dataInputStream.readByte();
                        // Side 0 goes to the first list; any other side value goes to the second.
                        if (isZero(item.side)) {
                            firstItems.addElement(item);
                            "".length();
                            if (" ".length() > (0x31 ^ 0x59 ^ (0x1e ^ 0x72))) {
                                return;
                            }
                        } else {
                            secondItems.addElement(item);
                        }
                        itemIndex++;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    // Groups are appended in file order; an item count of 0 still adds a group
                    // with two empty vectors.
                    groups.addElement(new ItemGroup(firstItems, secondItems));
                    groupIndex++;
                    "".length();
                    if (-"   ".length() >= 0) {
                        return;
                    }
                }
                // Read as an unsigned byte, so up to 255 values, each stored as two bytes.
                short valueCount = (short) dataInputStream.readUnsignedByte();
                values = new byte[valueCount];
                int groupNumber = constants[1];
                int valueIndex = constants[1];
                // Trace: values 10, -1, 5, -1, 7, 8, -1, 9 give group 0 {10}, group 1 {5}, group 2
                // {7, 8} into primaryValues and group 3 {9} into secondaryValues. A -1 is never
                // stored and raises groupNumber only after its own checks. Groups 0, 1 and any
                // past 8 feed no list.
                while (isLess(valueIndex, valueCount)) {
                    values[valueIndex] = (byte) dataInputStream.readShort();
                    if (isTrue(collectValues ? 1 : 0)) {
                        // a value equal to constants[3] separates one group of values from the next
                        if (isEqual(groupNumber, constants[2])
                                && notEqual(values[valueIndex], constants[3])) {
                            primaryValues.addElement(String.valueOf(values[valueIndex]));
                        }
                        if (isEqual(groupNumber, constants[4])
                                && notEqual(values[valueIndex], constants[3])) {
                            secondaryValues.addElement(String.valueOf(values[valueIndex]));
                        }
                        if (isEqual(groupNumber, constants[0])
                                && notEqual(values[valueIndex], constants[3])) {
                            baseValues.addElement(String.valueOf(values[valueIndex]));
                        }
                        if (isEqual(groupNumber, constants[5])
                                && notEqual(values[valueIndex], constants[3])) {
                            extraValues.addElement(String.valueOf(values[valueIndex]));
                        }
                        if (isEqual(groupNumber, constants[6])
                                && notEqual(values[valueIndex], constants[3])) {
                            specialValues.addElement(String.valueOf(values[valueIndex]));
                        }
                        if (isEqual(groupNumber, constants[7])
                                && notEqual(values[valueIndex], constants[3])) {
                            optionalValues.addElement(String.valueOf(values[valueIndex]));
                        }
                        if (isEqual(groupNumber, constants[8])
                                && notEqual(values[valueIndex], constants[3])) {
                            fallbackValues.addElement(String.valueOf(values[valueIndex]));
                        }
                        if (isEqual(values[valueIndex], constants[3])) {
                            groupNumber++;
                        }
                    }
                    valueIndex++;
                    "".length();
                    if (((0xcf ^ 0x9e) & ~(3 ^ 0x52)) < 0) {
                        return;
                    }
                }
                if (isTrue(collectValues ? 1 : 0)) {
                    // These fixed indices count markers too; with the trace above, defaultLength
                    // is 10, primaryMarker 5 and secondaryMarker -1.
                    defaultLength = values[constants[1]];
                    primaryMarker = values[constants[2]];
                    secondaryMarker = values[constants[4]];
                    primaryBytes = toByteArray(primaryValues);
                    secondaryBytes = toByteArray(secondaryValues);
                    baseBytes = toByteArray(baseValues);
                    extraBytes = toByteArray(extraValues);
                    specialBytes = toByteArray(specialValues);
                    optionalBytes = toByteArray(optionalValues);
                    // An empty optional group becomes defaultLength zero bytes; a negative
                    // defaultLength throws here and ends the parse.
                    if (!isNotNull(optionalBytes) || isZero(optionalBytes.length)) {
                        optionalBytes = new byte[defaultLength];
                    }
                    fallbackBytes = toByteArray(fallbackValues);
                    if (!isNotNull(fallbackBytes) || isZero(fallbackBytes.length)) {
                        fallbackBytes = new byte[defaultLength];
                    }
                    // Emptied after conversion, so the next parse collects from empty lists.
                    primaryValues.removeAllElements();
                    secondaryValues.removeAllElements();
                    baseValues.removeAllElements();
                    extraValues.removeAllElements();
                    specialValues.removeAllElements();
                    optionalValues.removeAllElements();
                    fallbackValues.removeAllElements();
                }
                // One byte between the value list and the tables is skipped.
                dataInputStream.readByte();
                "".length();
                // Tables 0, 1 and 3 each take a signed length byte and then that many bytes; slot
                // 2 of tables is not filled here.
                byte firstTableLength = dataInputStream.readByte();
                tables[constants[1]] = new byte[firstTableLength];
                int firstTableIndex = constants[1];
                while (isLess(firstTableIndex, firstTableLength)) {
                    tables[constants[1]][firstTableIndex] = dataInputStream.readByte();
                    firstTableIndex++;
                    "".length();
                    if ((4 ^ 0x60 ^ (0xd ^ 0x6d)) < 0) {
                        return;
                    }
                }
                byte secondTableLength = dataInputStream.readByte();
                tables[constants[9]] = new byte[secondTableLength];
                int secondTableIndex = constants[1];
                while (isLess(secondTableIndex, secondTableLength)) {
                    tables[constants[9]][secondTableIndex] = dataInputStream.readByte();
                    secondTableIndex++;
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
                byte thirdTableLength = dataInputStream.readByte();
                tables[constants[4]] = new byte[thirdTableLength];
                int thirdTableIndex = constants[1];
                while (isLess(thirdTableIndex, thirdTableLength)) {
                    tables[constants[4]][thirdTableIndex] = dataInputStream.readByte();
                    thirdTableIndex++;
                    "".length();
                    if ("  ".length() < -" ".length()) {
                        return;
                    }
                }
                // constants[9] is 1, so this always stores true.
                decoded = constants[9] != 0;
                limits: {
                    try {
                        // Provisional limits: for example, a 10-byte table gives 3, and a table
                        // under 7 bytes gives a negative limit. Slots 2 and 3 both use table 3's
                        // length.
                        tableLimits[constants[1]] = (byte) (tables[constants[1]].length - constants[7]);
                        tableLimits[constants[9]] = (byte) (tables[constants[9]].length - constants[7]);
                        tableLimits[constants[2]] = (byte) (tables[constants[4]].length - constants[7]);
                        tableLimits[constants[4]] = (byte) (tables[constants[4]].length - constants[7]);
                    } catch (Exception e) {
                        "".length();
                        break limits;
                    }
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                // If the stream ends before one of these bytes, EOFException reaches the outer
                // catch and every slot not yet read keeps its provisional limit.
                tableLimits[constants[1]] = dataInputStream.readByte();
                tableLimits[constants[9]] = dataInputStream.readByte();
                tableLimits[constants[2]] = dataInputStream.readByte();
                // Slot 3 has no byte of its own in the file.
                tableLimits[constants[4]] = tableLimits[constants[2]];
            } catch (Exception e) {
                "".length();
                // Any Exception, including EOF from a short file, ends the parse quietly and keeps
                // whatever was filled so far.
                try {
                    dataInputStream.close();
                    return;
                } catch (Exception closeError) {
                    "".length();
                    return;
                }
            } catch (Throwable e) {
                // Errors and other non-Exception throwables are rethrown once the stream is
                // closed.
                try {
                    dataInputStream.close();
                } catch (Exception closeError) {
                    "".length();
                    throw e;
                }
                "".length();
                if ("   ".length() < " ".length()) {
                    return;
                }
                throw e;
            }
            // Normal end: the stream is closed, and a failure to close is ignored.
            try {
                dataInputStream.close();
                return;
            } catch (Exception e) {
                "".length();
                return;
            }
        }
    }

	// [1] 0 is the first index and [9] 1 the second table slot; [3] -1 separates the values'
	// groups, of which groups [2] 2, [4] 3, [0] 4 and [5] 5 to [8] 8 fill the seven lists; a
	// table's limit is its length less [7] 7.
	public static void cinitclone() {
		constants = new int[] {4, 0, 2, -1, 3, 5, 6, 7, 8, 1};
	}

	private static boolean notNull(Object o) {
		return o != null;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isMissing(Object o) {
		return o == null;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isTrue(int n) {
		return n != 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	/**
	 * After this, a parse still clears groups and allocates quads, then throws at the first
	 * constants lookup and stops, until cinitclone runs again.
	 */
	public static void clears() {
		constants = null;
	}
}
