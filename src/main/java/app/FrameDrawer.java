/*
 * Draws one animation frame by walking its parts and copying each part's tile region from a shared
 * effect image onto a scaled target, clipping the source rectangle to the image and optionally
 * mirroring it horizontally. drawFrame picks the frame from rows, then, for each part, the tile
 * from tiles by moduleIndex and the image from EffectImages by imageId. Nothing is drawn when the
 * drawer is disabled or the frame index is not below rows.size(), and a part is skipped when its
 * effect or image is null.
 */
package app;

import app.util.SyncVector;
import app.util2.ScaledGraphics;
import client.Settings;
import game.Frame;
import game.FramePart;
import game.ImageModule;

public final class FrameDrawer {

    public final void drawFrame(ScaledGraphics paramTarget, int paramX, int paramY, int paramFrame, int paramFlip) {
        if (!isNonZero(isEnabled() ? 1 : 0) || !inRange(paramFrame, this.rows.size())) return;
        Frame localRow = (Frame)this.rows.elementAt(paramFrame);
        try {
            SyncVector localCells = localRow.parts;
            int i = PARAMS[1];
            while (inRange(i, localCells.size())) {
                FramePart localCell = (FramePart)localCells.elementAt(i);
                ImageModule localTile = this.tiles[localCell.moduleIndex];
                EffectEntry localEntry;
                if ((exists(localEntry = EffectImages.getEffect(this.imageId))) &&
                        (exists(localEntry.image))) {
                    int j = localCell.offsetX;
                    int k = localTile.width;
                    int m = localTile.height;
                    int n = localTile.srcX;
                    int i1 = localTile.srcY;
                    int i2 = localEntry.image.getWidth();
                    int i3 = localEntry.image.getHeight();
                    // If the tile starts past the image's edge, the copy restarts at 0; the size
                    // checks below then shorten the region so it ends at the edge.
                    if (exceeds(n, i2)) {
                        n = PARAMS[1];
                    }
                    if (exceeds(i1, i3)) {
                        i1 = PARAMS[1];
                    }
                    // Example: image width 100, srcX 90, tile width 20 gives k = 10.
                    if (exceeds(n + k, i2)) {
                        k = i2 - n;
                    }
                    if (exceeds(i1 + m, i3)) {
                        m = i3 - i1;
                    }
                    int i4;
                    // A part with flipMode 1 uses transform 2; any other mode uses 0.
                    if (isEqual(localCell.flipMode, PARAMS[9])) {
                        i4 = PARAMS[2];
                    } else {
                        i4 = PARAMS[1];
                    }
                    int i5 = i4;
                    // Flipped drawing: swap the transform and mirror the cell's x offset.
                    if ((!isDifferent(paramFlip, PARAMS[2])) || (isEqual(paramFlip, PARAMS[6]))) {
                        if (isEqual(i5, PARAMS[2])) {
                            i5 = PARAMS[1];
                        } else {
                            i5 = PARAMS[2];
                        }
                        // Mirrors the part about paramX: offset 5 with width 10 becomes -15, so
                        // the part spans -15 to -5 instead of 5 to 15.
                        j = -(j + k);
                    }
                    paramTarget.drawRegion(localEntry.image, n, i1, k, m, i5, paramX + j, paramY + localCell.offsetY
                            , PARAMS[1]);
                }
                i += 1;
            }
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    // What the method above reads: its table, the image id, the tiles, the frames, whether shown.
    private static final int[] PARAMS = {0, 0, 2, 0, 0, 0, -1, 0, 0, 1};
    public short imageId;
    public ImageModule[] tiles;
    /**
     * Holds Frame objects indexed by the frame number passed to drawFrame.
     */
    public final SyncVector rows = new SyncVector();
    public boolean enabled = true;

    /** Shown, and the scene not hidden. */
    private boolean isEnabled() {
        return enabled && !Settings.hidden;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean inRange(int index, int size) {
        return index < size;
    }

    private static boolean exists(Object o) {
        return o != null;
    }

    private static boolean exceeds(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isDifferent(int left, int right) {
        return left != right;
    }
}
