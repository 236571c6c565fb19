public final class ByteCache {

	@SuppressWarnings("unchecked")
	private void restoreBytes(byte[] b) {
		try {
			CacheEntry entry;
			// Prefer the bytes already held by a cached entry for this file.
			if (notNull(entry = (CacheEntry) CacheRegistry.entries.get(new StringBuffer()
			        .append(fileName)
			        .toString()))
			        && notNull(entry.data))
			{
				// A cached entry's bytes replace the argument, so the caller's array is ignored
				// when one exists.
				b = entry.data;
			}
			if (isMissing(entry)) {
				CacheEntry newEntry = new CacheEntry();
				CacheRegistry.entries.put(new StringBuffer()
				        .append(fileName)
				        .toString(), newEntry);
				"".length();
				CacheIndex.getInstance()
				        .add(fileName);
				System.currentTimeMillis();
			}
			// Null or empty arrays are never saved.
			if (!notNull(b) || !isPositive(b.length)) {
				return;
			}
			saveBytes(b);
			return;
		} catch (Exception rme) {
			"".length();
			return;
		}
	}

	private static byte[] toByteArray(StringVector vector) {
		byte[] byteArray = new byte[vector.size()];
		int i = constants[1];
		while (lessThan(i, byteArray.length)) {
			// Each element must parse as a byte, from -128 to 127, or NumberFormatException is
			// thrown.
			byteArray[i] = Byte.parseByte((String) vector.elementAt(i));
			i++;
			"".length();
			if (" ".length() >= (0x17 ^ 0x13)) {
				return null;
			}
		}
		return byteArray;
	}

	public static void clears() {
		constants = null;
	}
}
