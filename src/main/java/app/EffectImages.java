/*
 * Caches effect images keyed by the decimal string of a short id, filling entries from supplied
 * bytes or through a lookup chain. storeImage decodes given bytes into an entry, or on empty data
 * only stamps the entry's time. getEffect returns the cached entry and, when it has no image,
 * tries a named resource, then a bundled PNG, then a download request, throttled by that time
 * stamp. cinitclone must run before use; after clears, both methods fail silently until it runs
 * again.
 */
package app;

import javax.microedition.lcdui.Image;

import app.util.Session;
import app.util.SyncHashtable;
import app.util2.Resources;

public final class EffectImages {
    public static SyncHashtable effectCache;
    public static SyncHashtable secondaryCache;
    private static int[] flags;
    static {
        Static.regClass(14);
        EffectImages.cinitclone();
    }

    public static void cinitclone() {
        EffectImages.initConstants();
        EffectImages.effectCache = new SyncHashtable();
        EffectImages.secondaryCache = new SyncHashtable();
    }

    public static void clears() {
        EffectImages.effectCache = null;
        EffectImages.flags = null;
        EffectImages.secondaryCache = null;
    }

    public static void storeImage(final short key, final byte[] imageData) {
        try {
            EffectEntry entry;
            if (isNull(entry = (EffectEntry) EffectImages.effectCache.get(String.valueOf(key)))) {
                entry = new EffectEntry();
            }
            // The entry is put before decoding, so it stays cached even when decoding throws.
            EffectImages.effectCache.put(String.valueOf(key), entry);
            if (isPositive(imageData.length)) {
                entry.image = Image.createImage(imageData, EffectImages.flags[0], imageData.length);
            } else {
                // Empty data only records the current second, which holds off getEffect's fallback
                // for the next 10 seconds.
                entry.time = (int) (System.currentTimeMillis() / 1000L);
            }
        }
        catch (Exception ex) {}
    }

    public static EffectEntry getEffect(final short id) {
        try {
            EffectEntry entry = (EffectEntry) EffectImages.effectCache.get(String.valueOf(id));
            if (isNull(entry) || isNull(entry.image))
            {
                if (isNull(entry)) {
                    entry = new EffectEntry();
                    EffectImages.effectCache.put(String.valueOf(id), entry);
                }
                entry.image = ImageFactory.createImage(Resources.lookup(new StringBuffer().append("effect ").append(id).toString()));

                // no image yet: try the fallback at most every 10 seconds
                if (isNull(entry.image) && isPositive(compareLongs(System.currentTimeMillis() / 1000L - entry.time, 10L))) {
                    // With the time stamped at second 1000, a call at 1010 skips the fallback
                    // because the difference must exceed 10, while a call at 1011 retries.
                    entry.time = (int) (System.currentTimeMillis() / 1000L);

                    if (isNonNegative(id)) {
                        entry.image = Backgrounds.load(new StringBuffer().append("/eff_auto/").append(id).append(".png").toString());
                    }

                    if (isNull(entry.image) && isNonZero(Session.getInstance().isConnected() ? 1 : 0))
                    {
                        EffectDownloader.getInstance().request(id);
                        // The time is stamped again after the request, so the next retry waits
                        // another 10 seconds.
                        entry.time = (int) (System.currentTimeMillis() / 1000L);
                    }
                }
            }
            return entry;
        }
        catch (Exception ex) {
            // This is also reached when the caches are null after clears.
            return null;
        }
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static void initConstants() {
        EffectImages.flags = new int[1];
        // Serves as the offset argument of Image.createImage in storeImage.
        EffectImages.flags[0] = (0x54 ^ 0x69 ^ " ".length()) & (0x19 ^ 0 ^ (0x7b ^ 0x5e) ^ -" ".length());
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static int compareLongs(final long n, final long n2) {
        // Returns 1 only when n exceeds n2, which makes getEffect's throttle check a strict
        // greater-than.
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }
}
