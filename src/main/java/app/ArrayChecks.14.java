package app;

public final class ArrayChecks {

    public final void process(DrawSurface paramTarget, int paramX, int paramY, int paramFrame, int paramFlip) {
        // Returns without drawing when disabled or when paramFrame is not a valid index into rows.
        if (!isNonZero(isEnabled() ? 1 : 0) || !inRange(paramFrame, this.rows.size())) return;
        Row localRow = (Row)this.rows.elementAt(paramFrame);
        try {
            Cells localCells = localRow.cells;
            int i = PARAMS[1];
            while (inRange(i, localCells.size())) {
                Cell localCell = (Cell)localCells.elementAt(i);
                Tile localTile = this.tiles[localCell.tileIndex];
                ImageEntry localEntry;
                // A cell whose image entry or image is missing is skipped, and the loop moves on
                // to the next cell.
                if ((exists(localEntry = ImageCache.get(this.imageId))) &&
                        (exists(localEntry.image))) {
                    int j = localCell.offX;
                    int k = localTile.w;
                    int m = localTile.h;
                    int n = localTile.srcX;
                    int i1 = localTile.srcY;
                    int i2 = localEntry.image.getWidth();
                    int i3 = localEntry.image.getHeight();
                    if (fits(n, i2)) {
                        n = PARAMS[1];
                    }
                    if (fits(i1, i3)) {
                        i1 = PARAMS[1];
                    }
                    // Sets the width so the region ends exactly at the image width, using n after
                    // it may have been reset above.
                    if (fits(n + k, i2)) {
                        k = i2 - n;
                    }
                    if (fits(i1 + m, i3)) {
                        m = i3 - i1;
                    }
                    int i4;
                    if (isEqual(localCell.transform, PARAMS[9])) {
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
                        // Uses the adjusted width k. With offX 5 and k 10 the cell spans paramX-15
                        // to paramX-5, mirrored about paramX.
                        j = -(j + k);
                    }
                    paramTarget.drawRegion(localEntry.image, n, i1, k, m, i5, paramX + j, paramY + localCell.offY
                            , PARAMS[1]);
                }
                i += 1;
            }
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
