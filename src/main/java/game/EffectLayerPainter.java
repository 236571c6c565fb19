/*
 * Draws one frame of an effect animation: the frame at currentIndex in effects is walked part by
 * part, each part's module gives a source rectangle in the image that EffectImages returns for
 * imageId, and that rectangle is clamped to the image and drawn at the given point plus the part's
 * offset. Nothing is drawn while Settings.hidden or the hidden field is set, or when currentIndex
 * is past the last frame.
 */
package game;

import javax.microedition.lcdui.Image;

import app.EffectEntry;
import app.EffectImages;
import app.util.SyncVector;
import app.util2.ScaledGraphics;
import client.Settings;

public final class EffectLayerPainter {

    /**
     * Callers set imageId, modules, effects and currentIndex first; each part.moduleIndex must
     * index modules, or the exception ends drawing for this call.
     */
    public final void paintBottomEff(ScaledGraphics g, int x, int y) {
        try {
            if (isZero(isActive() ? 1 : 0)) {
                return;
            }
            if (isNonZero(hidden ? 1 : 0)) {
                return;
            }
            if (!lessThan(currentIndex, effects.size())) {
                return;
            }
            SyncVector parts = ((Frame) effects.elementAt(currentIndex)).parts;
            int partIndex = constants[1];
            while (lessThan(partIndex, parts.size())) {
                FramePart part = (FramePart) parts.elementAt(partIndex);
                ImageModule module = modules[part.moduleIndex];
                EffectEntry holder;
                // The image entry is looked up again for every part, and a part is skipped when
                // there is no entry or no image.
                if (isNonNull(holder = EffectImages.getEffect(imageId))
                        && isNonNull(holder.image)) {
                    short offsetX = part.offsetX;
                    int width = module.width;
                    int height = module.height;
                    int srcX = module.srcX;
                    int srcY = module.srcY;
                    // keep the source region inside the image
                    if (exceeds(srcX, holder.image.getWidth())) {
                        srcX = constants[1];
                    }
                    if (exceeds(srcY, holder.image.getHeight())) {
                        srcY = constants[1];
                    }
                    // Example: image width 100, srcX 80 and width 40 give width 20. An srcX past
                    // the edge was reset to 0 above, so the trimmed width never goes negative.
                    if (exceeds(srcX + width, holder.image.getWidth())) {
                        width = holder.image.getWidth() - srcX;
                    }
                    if (exceeds(srcY + height, holder.image.getHeight())) {
                        height = holder.image.getHeight() - srcY;
                    }
                    Image image = holder.image;
                    int transform;
                    // flipMode 1 picks transform 2 and any other value picks transform 0; the
                    // anchor passed is 0 too.
                    if (isEqual(part.flipMode, constants[9])) {
                        transform = constants[2];
                    } else {
                        transform = constants[1];
                    }
                    g.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX,
                            y + part.offsetY, constants[1]);
                }
                partIndex++;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:")
                    .append(imageId)
                    .toString());
            return;
        }
    }

    // The effect's data that the method above reads (as DataSkillEff holds it).
    private static final int[] constants = {0, 0, 2, 0, 0, 0, -1, 0, 0, 1};
    public short imageId;
    public ImageModule[] modules;
    public final SyncVector effects = new SyncVector();
    /**
     * Only the upper bound is checked; any value at or above effects.size() draws nothing.
     */
    public int currentIndex;
    public boolean hidden;

    /** While the scene is hidden nothing is drawn. */
    private boolean isActive() {
        return !Settings.hidden;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean exceeds(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNonNull(Object o) {
        return o != null;
    }
}
