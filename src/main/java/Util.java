public final class Util {
    
    private static boolean isZero(int value) {
        return value == 0;
    }
    
    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }
    
    // Draws two pairs of elements from the shared size table while the display is not hidden.
    public static void process(Painter painter) {
        // The check passes only when Settings.hidden is false.
        if (isZero(Settings.hidden ? 1 : 0)) {
            painter.apply(sizes[1]);
            painter.draw(sizes[1],
                    Settings.originX - margin,
                    Settings.originY,
                    margin + sizes[3]);
            painter.apply(sizes[19]);
            painter.draw(sizes[1],
                    Settings.originX - (margin - sizes[3]),
                    Settings.originY,
                    sizes[3]);
        }
    }
 
    public static void clears() {
        frame=0;
        // process throws NullPointerException until sizes is assigned again.
        sizes=null;
        index=0;
        count=0;
        total=0;
        position=0;
        margin=0;
    }
}
