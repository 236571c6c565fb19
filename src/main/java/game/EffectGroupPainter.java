/*
 * Draws one frame of an effect by copying, for each of its parts, a region of the effect's image
 * onto ScaledGraphics. groups holds the frames, currentSlot picks one, and frames supplies each
 * part's source rectangle. Nothing is drawn while Settings.hidden or isFaded is set. An exception
 * ends the call and is printed with effectId.
 */
package game;

import javax.microedition.lcdui.Image;

import app.EffectEntry;
import app.EffectImages;
import app.util.SyncVector;
import app.util2.ScaledGraphics;
import client.Settings;

public final class EffectGroupPainter {

    public final void paintBottomEff(ScaledGraphics g, int x, int y)
    {
      try
      {
        // The flag becomes 0 or 1 and is tested as nonzero, so this returns exactly when
        // Settings.hidden is true.
        if(isSet(isHidden()?1:0))
        {
          return;
        }

        if(shouldSkip(isFaded?1:0))
        {
          return;
        }

        // A currentSlot at or past the end of groups draws nothing instead of failing.
        if(isBefore(currentSlot,groups.size()))
        {
          Frame group = (Frame)groups.elementAt(currentSlot);
          SyncVector entries = group.parts;
          // frameStep[1] is 0, so each part of the frame is visited from the first.
          for(int i = frameStep[1]; isBefore(i, entries.size()); i++)
          {
            FramePart ef = (FramePart)entries.elementAt(i);
            ImageModule frm = frames[ef.moduleIndex];
            EffectEntry piece;
            // the piece is looked up by this effect's id, its image must be loaded
            if(isValid(piece = EffectImages.getEffect(effectId)) && isValid(piece.image))
            {
              short offsetX = ef.offsetX;
              int w = frm.width;
              int h = frm.height;
              int _x = frm.srcX;
              int _y = frm.srcY;
              // keep the source region inside the image
              if (fits(_x, piece.image.getWidth()))
              {
                _x = frameStep[1];
              }

              if(fits(_y, piece.image.getHeight()))
              {
                _y = frameStep[1];
              }

              if(fits(_x + w , piece.image.getWidth()))
              {
                w = piece.image.getWidth() - _x;
              }

              if(fits(_y + h, piece.image.getHeight()))
              {
                h = piece.image.getHeight() - _y;
              }

              Image img = piece.image;
              int transform = 0;
              // flipMode equal to frameStep[9] (1) gives transform 2, and any other value gives 0;
              // the last drawRegion argument is also 0.
              if(matches(ef.flipMode, frameStep[9]))
                transform = frameStep[2];
              else
                transform = frameStep[1];
              // The destination adds the entry's offsetX to x and its offsetY to y.
              g.drawRegion(img, _x, _y, w, h, transform, (x + offsetX), (y+ef.offsetY), frameStep[1]);

            }
          }
        }
      }
      catch(Exception e)
      {
        e.printStackTrace();
        System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(effectId).toString());
      }
    }

    // The effect's data that the method above reads (as DataSkillEff holds it).
    private static final int[] frameStep = {0, 0, 2, 0, 0, 0, -1, 0, 0, 1};
    /**
     * Key for EffectImages.getEffect and the id printed on failure.
     */
    public short effectId;
    /**
     * Indexed by each part's moduleIndex.
     */
    public ImageModule[] frames;
    public final SyncVector groups = new SyncVector();
    public int currentSlot;
    public boolean isFaded;

    /** While the scene is hidden nothing is drawn. */
    private boolean isHidden() {
        return Settings.hidden;
    }

    private static boolean isSet(int value) {
        return value != 0;
    }

    private static boolean shouldSkip(int value) {
        return value != 0;
    }

    private static boolean isBefore(int left, int right) {
        return left < right;
    }

    private static boolean fits(int left, int right) {
        return left > right;
    }

    private static boolean matches(int left, int right) {
        return left == right;
    }

    private static boolean isValid(Object o) {
        return o != null;
    }
}
