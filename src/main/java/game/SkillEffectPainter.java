/*
 * Draws one frame of a skill effect: paintBottomEff takes the frame at effectIndex from effects
 * and, for each of its parts, draws a region of the image that EffectImages returns for imageId at
 * the given position plus the part's offset. Callers set the public fields before painting, and
 * clips is indexed by each part's moduleIndex. Nothing is drawn when Settings.hidden is set, when
 * finished is true, or when effectIndex is past the last frame.
 */
package game;

import javax.microedition.lcdui.Image;

import app.EffectEntry;
import app.EffectImages;
import app.util.SyncVector;
import app.util2.ScaledGraphics;
import client.Settings;

public final class SkillEffectPainter {

    // Draws every part of the current effect frame, clipping each source region to its image bounds.
    public final void paintBottomEff(ScaledGraphics g,
            int x, int y) {
        // Any exception, such as a moduleIndex outside clips, is caught below. It is printed with
        // imageId and ends this call without propagating.
        try {
            if (isZero(isVisible()
                    ? 1 : 0)) {
                return;
            }
            if (isNonZero(finished
                    ? 1 : 0)) {
                return;
            }
            // An index equal to the frame count draws nothing; for example, 3 with three frames.
            if (!isLess(effectIndex,
                    effects.size())) {
                return;
            }
            SyncVector parts = ((Frame) effects.elementAt(effectIndex)).parts;
            // CONSTANTS[1] is 0, so parts are drawn in list order.
            int index = CONSTANTS[1];
            while (isLess(index,
                    parts.size())) {
                FramePart part = (FramePart) parts.elementAt(index);
                ImageModule clip = clips[part.moduleIndex];
                EffectEntry holder;
                // The image is looked up again for each part. A missing entry or image skips that
                // part, and the loop goes on to the next one.
                if (isNotNull(holder = EffectImages.getEffect(imageId))
                        && isNotNull(holder.image)) {
                    short offsetX = part.offsetX;
                    int clipWidth = clip.width;
                    int clipHeight = clip.height;
                    int clipX = clip.srcX;
                    int clipY = clip.srcY;
                    // A source origin past the image edge is reset to 0, then the size is trimmed
                    // so the region ends at the edge. For example, with an image 64 wide, srcX 50
                    // and width 20 give 70 > 64, so the width becomes 14.
                    if (exceeds(clipX,
                            holder.image.getWidth())) {
                        clipX = CONSTANTS[1];
                    }
                    if (exceeds(clipY,
                            holder.image.getHeight())) {
                        clipY = CONSTANTS[1];
                    }
                    if (exceeds(clipX
                            + clipWidth,
                            holder.image.getWidth())) {
                        clipWidth = holder.image.getWidth()
                                - clipX;
                    }
                    if (exceeds(clipY
                            + clipHeight,
                            holder.image.getHeight())) {
                        clipHeight = holder.image.getHeight()
                                - clipY;
                    }
                    Image image = holder.image;
                    int transform;
                    // A flipMode of 1 (CONSTANTS[9]) gives transform 2 (CONSTANTS[2]). Any other
                    // value gives 0.
                    if (isEqual(part.flipMode,
                            CONSTANTS[9])) {
                        transform = CONSTANTS[2];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                    } else {
                        transform = CONSTANTS[1];
                    }
                    g.drawRegion(image,
                            clipX, clipY, clipWidth, clipHeight, transform, x + offsetX,
                            y
                            + part.offsetY,
                            CONSTANTS[1]);
                }
                index++;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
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
    private static final int[] CONSTANTS = {0, 0, 2, 0, 0, 0, -1, 0, 0, 1};
    public short imageId;
    /**
     * Each entry supplies a source rectangle in the effect image.
     */
    public ImageModule[] clips;
    public final SyncVector effects = new SyncVector();
    public int effectIndex;
    /**
     * When true, painting returns before touching any frame.
     */
    public boolean finished;

    /** While the scene is hidden nothing is drawn. */
    private boolean isVisible() {
        return !Settings.hidden;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean exceeds(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
