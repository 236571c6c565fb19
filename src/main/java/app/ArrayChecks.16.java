package app;

public final class ArrayChecks {

    // Takes the cached bytes when present, renews the cache entry when asked to
    // and reads the bytes once they pass the checks.
    private void check(byte[] bytes) {
        try {
            String key = new StringBuffer().append(cacheKey).toString();
            Holder holder = (Holder) Holders.cache.get(key);
            // holder.data is only read after the holder itself passes check; the short-circuit
            // keeps that order.
            if (check(holder) && check((Object) holder.data))
                bytes = holder.data;

            if (readBytes(holder)) {
                holder = new Holder();
                Holders.cache.put(key, holder);
                Registry.instance().request(cacheKey);
            }

            if (check((Object) bytes) && isValidLength(bytes.length)) {
                readBytes(bytes);
            }
        } catch (Exception e) {
        }
    }

    private static byte[] readBytes(Items items) {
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

    /**
     * Releases the shared index table.
     */
    public static void clears() {
        indices = null;
    }
}
