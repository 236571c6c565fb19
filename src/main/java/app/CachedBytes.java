package app;

import app.util.CacheEntry;
import app.util.SyncVector;

/**
 * The data file's bytes from its cache entry, else it is asked for, read as app.ByteCache's
 * restoreBytes and toByteArray read them; the bytes are parsed by ByteCache.
 */
public final class CachedBytes {
    /**
     * Holds the same values as ByteCache's constants; only indices[1] is read here.
     */
    private static int[] indices;
    private final String cacheKey = ByteCache.DATA_FILE;

    static {
        cinitclone();
    }

    /** app.ByteCache's table: the first index, 0, is [1]. */
    public static void cinitclone() {
        indices = new int[] {4, 0, 2, -1, 3, 5, 6, 7, 8, 1};
    }

    // Takes the cached bytes when present, renews the cache entry when asked to
    // and reads the bytes once they pass the checks.
    private void restoreBytes(byte[] bytes) {
        try {
            // The key equals cacheKey, so this reads and writes the same entry ByteCache uses.
            String key = new StringBuffer().append(cacheKey).toString();
            CacheEntry holder = (CacheEntry) CacheRegistry.entries.get(key);
            // holder.data is only read after the holder itself passes check; the short-circuit
            // keeps that order.
            if (check(holder) && check(holder.data))
                bytes = holder.data;

            if (isMissing(holder)) {
                holder = new CacheEntry();
                CacheRegistry.entries.put(key, holder);
                // The entry is registered before the request, so a second call finds it and does
                // not ask again.
                FileDownloader.getInstance().request(cacheKey);
            }

            if (check(bytes) && isValidLength(bytes.length)) {
                parse(bytes);
            }
        } catch (Exception e) {
        }
    }

    private static byte[] toByteArray(SyncVector items) {
        byte[] itemBytes = new byte[items.size()];
        // Copying starts at indices[1], so earlier slots stay zero; after clears() this throws
        // NullPointerException.
        int index = indices[1];
        while (inRange(index, itemBytes.length)) {
            // Each element must be a String holding a decimal value from -128 to 127, or parsing
            // throws.
            itemBytes[index] = Byte.parseByte((String) items.elementAt(index));
            index++;
        }
        return itemBytes;
    }

    // Parsed by ByteCache.
    private static void parse(byte[] bytes) {
        // The results land in the shared ByteCache instance, which is created here if it does not
        // exist yet.
        ByteCache.getInstance().parse(bytes);
    }

    private static boolean isMissing(CacheEntry entry) {
        return entry == null;
    }

    private static boolean check(Object o) {
        return o != null;
    }

    private static boolean isValidLength(int length) {
        return length > 0;
    }

    private static boolean inRange(int index, int length) {
        return index < length;
    }

    /**
     * Releases the shared index table.
     */
    public static void clears() {
        // After this, toByteArray throws NullPointerException until cinitclone runs again.
        indices = null;
    }
}
