/*
 * Holds one labelled status entry, optionally with an icon and a countdown, and draws it onto a
 * ScaledGraphics canvas. The constructor fixes the entry's kind through tag: 0 for a labelled
 * icon, 1 for a countdown whose expiry is an absolute time in milliseconds. checkExpiry flags a
 * finished countdown, and render reads the clock on each call to draw either text alone (height
 * -1) or an icon from the shared IconRegistry map, asking IconLoader for icons not yet available.
 * Every constant comes from the static codes table, which the static initializer fills first.
 */
package app;

import app.util2.Fonts;
import app.util2.ImageHolder;
import app.util2.Resources;
import app.util2.ScaledGraphics;

public final class TimedStore {
    static {
        // Calls Static.regClass with 107, then builds the codes table before any instance or
        // static method can read it.
        Static.regClass(107);
        cinitclone();
    }

    /**
     * Constants: -1 (text-only height), 1 (countdown tag, shadow offset, shift count, final
     * drawString argument), 5 and 4 (text x offsets), 0 (plain tag, final drawImage argument) and
     * 60 (seconds per minute and minutes per hour).
     */
    private static int[] codes;

    private static void fillCodes() {
        TimedStore.codes = new int[6];
        TimedStore.codes[0] = -1;
        TimedStore.codes[1] = 1;
        TimedStore.codes[2] = 5;
        TimedStore.codes[3] = 4;
        TimedStore.codes[4] = 0;
        TimedStore.codes[5] = 60;
    }

    public static void cinitclone() {
        TimedStore.fillCodes();
    }

    /**
     * describe, checkExpiry and render all index codes, so cinitclone must run again before any of
     * them is called after this.
     */
    public static void clears() {
    TimedStore.codes = null;
    }

    public String name;

    public short iconId;
    public short height;

    /**
     * Values other than 0 and 1 are kept but draw only as plain text when height is -1, and draw
     * nothing with an icon.
     */
    private byte tag;

    /**
     * Absolute deadline in milliseconds for tag 1; for tag 0 it holds the raw duration, which no
     * method here reads for that tag.
     */
    long expiry;

    /**
     * render ignores this flag; only callers that read it see a finished countdown.
     */
    public boolean expired;

    public TimedStore(short iconId, short height, long durationSeconds, String label, byte tag) {
        // Example: durationSeconds 90 at clock 1,000,000 gives expiry 1,090,000.
        this.expiry = System.currentTimeMillis() + durationSeconds * 1000L;
        this.name = label;
        this.iconId = iconId;
        this.height = height;
        this.tag = tag;
        // Tag 0 replaces the computed deadline with the plain duration value.
        if (isZero(this.tag))
            this.expiry = durationSeconds;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isSet(Object o) {
        return o != null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    /**
     * compareLong and compareLongAlt both return -1, 0 or 1, and callers test only the sign.
     */
    private static int compareLong(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static int compareLongAlt(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    // Formats a number of seconds as hours:minutes, minutes:seconds or seconds.
    private static String describe(int total) {
        // Example: 3725 gives seconds 5, minutesTotal 62, minutes 2, hours 1, so the result is
        // "1:2"; 125 gives "2:5" and 45 gives "45". Parts are not zero-padded.
        int seconds = total % TimedStore.codes[5];
        int minutesTotal;
        int minutes = (minutesTotal = total / TimedStore.codes[5]) % TimedStore.codes[5];
        int hours;

        if (isPositive(hours = minutesTotal / TimedStore.codes[5])) {
            return new StringBuffer().append(hours).append(":").append(minutes).toString();
        }
        if (isPositive(minutes)) {
            return new StringBuffer().append(minutes).append(":").append(seconds).toString();
        }
        if (isNegative(seconds)) {
            return new StringBuffer("0:").append(seconds).toString();
        }
        return String.valueOf(seconds);
    }

    // Marks a tag 1 entry once its expiry time has passed.
    public final void checkExpiry() {
        // The test holds once now minus expiry is zero or more, so the flag rises at the exact
        // deadline millisecond too.
        if (intEquals(this.tag, TimedStore.codes[1])
                && isNonNegative(compareLongAlt(System.currentTimeMillis() - this.expiry, 0L))) {
            // Always true. This method only ever sets expired and never clears it.
            this.expired = TimedStore.codes[1] != 0;
        }
    }

    /**
     * Reads the clock on every call, so countdown text changes from frame to frame.
     */
    public final void render(ScaledGraphics canvas, int x, int y) {
        // A height of -1 (codes[0]) selects text-only drawing; any other height draws the icon
        // keyed by iconId.
        if (intEquals(this.height, TimedStore.codes[0])) {
            // Non-countdown text: a shadow copy one pixel right and down, then the main text on
            // top at (x, y).
            if (intNotEquals(this.tag, TimedStore.codes[1])) {
                Fonts.shadow.drawString(canvas, this.name, x + TimedStore.codes[1], y + TimedStore.codes[1],
                        TimedStore.codes[1]);
                Fonts.main.drawString(canvas, this.name, x, y, TimedStore.codes[1]);
                return;
            }
            int remaining;
            // Whole seconds left, truncated; at zero or below nothing is drawn, whether or not
            // checkExpiry has set expired.
            if (isPositive(remaining = (int) ((this.expiry - System.currentTimeMillis()) / 1000L))) {
                // Shadow at x-5, y+1 and main text at x-4, y, so the shadow sits one pixel left of
                // and below the text.
                Fonts.shadow.drawString(canvas,
                        new StringBuffer().append(this.name).append(" : ").append(describe(remaining)).toString(),
                        x - TimedStore.codes[2], y + TimedStore.codes[1], TimedStore.codes[1]);
                Fonts.main.drawString(canvas,
                        new StringBuffer().append(this.name).append(" : ").append(describe(remaining)).toString(),
                        x - TimedStore.codes[3], y, TimedStore.codes[1]);
                return;
            }
            return;
        }
        ImageHolder entry;
        // The entry is stored before decoding, so a failed decode is not retried from
        // the stored bytes; later frames only ask IconLoader again.
        if (isNull(entry = (ImageHolder) IconRegistry.entries.get(String.valueOf(this.iconId)))) {
            // A new holder goes into the shared map keyed by the icon id as a string, and
            // createImage decodes what Resources.lookup returns for that key.
            entry = new ImageHolder();
            IconRegistry.entries.put(String.valueOf(this.iconId), entry);
            entry.image = ImageFactory.createImage(Resources.lookup(String.valueOf(this.iconId)));
            if (isNull(entry.image)) {
                // This timestamp starts the one-minute wait before the next request.
                entry.timestamp = System.currentTimeMillis();
                IconLoader.getInstance().requestIcon(this.iconId);
            }
        } else if (isNull(entry.image)
                && isPositive(compareLong(System.currentTimeMillis() - entry.timestamp, 60000L))) {
            // Ask for a missing icon again at most once a minute.
            entry.timestamp = System.currentTimeMillis();
            IconLoader.getInstance().requestIcon(this.iconId);
        }
        // entry is non-null on both paths above, so only the image check decides whether anything
        // is drawn this frame.
        if (isSet(entry) && isSet(entry.image)) {
            if (isZero(this.tag)) {
                // The icon sits left of x by the width of "name : " plus twice the image's raw
                // width; e.g. x 200, text width 40 and image width 16 put it at 128, with the
                // label starting after its scaled width. It is lowered by a quarter of its scaled
                // height.
                int textWidth = Fonts.shadow.stringWidth(new StringBuffer().append(this.name).append(" : ").toString());
                canvas.drawImage(entry.image,
                        x - textWidth - (entry.image.getWidth() << TimedStore.codes[1]),
                        y + ScaledGraphics.getScaledHeight(entry.image) / TimedStore.codes[3],
                        TimedStore.codes[4]);
                // The shadow copy sits one pixel right of and below the main label drawn next.
                Fonts.shadow.drawString(canvas, this.name,
                        x - textWidth - (entry.image.getWidth() << TimedStore.codes[1]) + TimedStore.codes[1]
                                + ScaledGraphics.getScaledWidth(entry.image),
                        y + TimedStore.codes[1] + ScaledGraphics.getScaledHeight(entry.image) / TimedStore.codes[3],
                        TimedStore.codes[4]);
                Fonts.main.drawString(canvas, this.name,
                        x - textWidth - (entry.image.getWidth() << TimedStore.codes[1])
                                + ScaledGraphics.getScaledWidth(entry.image),
                        y + ScaledGraphics.getScaledHeight(entry.image) / TimedStore.codes[3],
                        TimedStore.codes[4]);
                return;
            }
            if (intEquals(this.tag, TimedStore.codes[1])) {
                // Countdown with icon: only " : time" follows the icon, not the name, and unlike
                // the text-only path remaining is not checked, so zero or negative values reach
                // describe.
                int remaining = (int) ((this.expiry - System.currentTimeMillis()) / 1000L);
                // The offset is measured from the width of the formatted time followed by ":".
                int textWidth = Fonts.shadow.stringWidth(new StringBuffer().append(describe(remaining)).append(":").toString());
                canvas.drawImage(entry.image,
                        x - textWidth - (entry.image.getWidth() << TimedStore.codes[1]),
                        y + ScaledGraphics.getScaledHeight(entry.image) / TimedStore.codes[3],
                        TimedStore.codes[4]);
                Fonts.shadow.drawString(canvas,
                        new StringBuffer(" : ").append(describe(remaining)).toString(),
                        x - textWidth - (entry.image.getWidth() << TimedStore.codes[1]) + TimedStore.codes[1]
                                + ScaledGraphics.getScaledWidth(entry.image),
                        y + TimedStore.codes[1] + ScaledGraphics.getScaledHeight(entry.image) / TimedStore.codes[3],
                        TimedStore.codes[4]);
                Fonts.main.drawString(canvas,
                        new StringBuffer(" : ").append(describe(remaining)).toString(),
                        x - textWidth - (entry.image.getWidth() << TimedStore.codes[1])
                                + ScaledGraphics.getScaledWidth(entry.image),
                        y + ScaledGraphics.getScaledHeight(entry.image) / TimedStore.codes[3],
                        TimedStore.codes[4]);
            }
        }
    }
}
