package game;

// Last part of the class: two comparison helpers, loading of the snow and cobay images,
// and clearing of the cached static fields. The fields and the loadAll method are declared in the other parts.
public final class GameAssets extends AssetBase {

    /**
     * Strict comparison: isBelow(5, 5) is false, while isAtLeast(5, 5) is true, so the two helpers
     * always give opposite results.
     */
    private static boolean isBelow(int value, int limit) {
        return value < limit;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    public static void cinitclone() {
        loadAll();
        // The new Renderer is not stored, so only its construction matters here.
        new Renderer();

        tuyetImage = ImageLoader.loadImage("/u/tuyet.png");
        cobayImage = ImageLoader.loadImage("/u/cobay.png");
    }

    // Drops the cached static references.
    public static void clears() {
        buffer = null;
        tuyetImage = null;
        cache = null;
        resources = null;
        cobayImage = null;
    }
}
