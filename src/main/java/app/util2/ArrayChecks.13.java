package app.util2;

// Draws the row of list entries: each entry gets a background image (a different one
// for the selected entry) and its text lines, vertically centred in the entry.
public final class ArrayChecks implements Renderable {

   /**
    * Both layout branches draw the same entries; the short layout shifts backgrounds and text up
    * by CONSTANTS[21]. Any exception is printed and swallowed, so a failing frame stays partly
    * drawn.
    */
   public final void paint(DrawContext target) {
      try {
         // translate is relative, so subtracting the current offset returns the origin to zero
         // before the scroll offset is applied.
         target.translate(-target.getTranslateX(), -target.getTranslateY());
         // Entries are laid out from listX in list coordinates; shifting by -scrollX scrolls the
         // whole row at once.
         target.translate(-scrollX, CONSTANTS[0]);
         if (isNonZero(AppState.tallLayout ? 1 : 0)) {
            int i = CONSTANTS[0];
            // The size is re-read on every pass, so the loop follows the list as it is at this
            // moment.
            while (lessThan(i, parameterList.size())) {
               // A selectedIndex outside the list gives no entry the selected background.
               if (areEqual(i, selectedIndex)) {
                  target.drawImage(selectedBackground,
                        listX + i * itemWidth + CONSTANTS[2],
                        listY + CONSTANTS[2],
                        CONSTANTS[0]);
                  "".length();
                  if (" ".length() <= ((0x99 ^ 0xb5) & ~(0x7b ^ 0x57))) {
                     return;
                  }
               } else {
                  target.drawImage(itemBackground,
                        listX + i * itemWidth + CONSTANTS[2],
                        listY + CONSTANTS[2],
                        CONSTANTS[0]);
               }
               String[] lines;
               // An entry without wrapped lines shows its label as a single line
               if (isNull(lines = ((ListEntry) parameterList.elementAt(i)).lines)) {
                  String[] single = new String[CONSTANTS[2]];
                  single[CONSTANTS[0]] = ((ListEntry) parameterList.elementAt(i)).label;
                  lines = single;
               }
               // Centres the text block in the entry: the space left after all lines is split by
               // CONSTANTS[6]. If the lines are taller than itemHeight, the difference is negative
               // and the text starts above the entry.
               int textY = listY
                     + (itemHeight - lines.length * CONSTANTS[20]) / CONSTANTS[6]
                     + CONSTANTS[2];
               int line = CONSTANTS[0];
               while (lessThan(line, lines.length)) {
                  if (isNonZero(Options.highlightKeywords ? 1 : 0)) {
                     if (isNonZero(Keywords.getInstance().matches(lines[line]) ? 1 : 0)) {
                        // Matching lines flash with the frame counter. The highlight font is used
                        // only on frames whose remainder equals CONSTANTS[11], and the regular
                        // font on all other frames.
                        if (compareInts(AppState.frameCounter % CONSTANTS[17], CONSTANTS[11])) {
                           Fonts.highlight.drawString(target,
                                 lines[line],
                                 listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                                 textY + line * CONSTANTS[20],
                                 CONSTANTS[6]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        } else {
                           Fonts.regular.drawString(target,
                                 lines[line],
                                 listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                                 textY + line * CONSTANTS[20],
                                 CONSTANTS[6]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        }
                     } else {
                        Fonts.regular.drawString(target,
                              lines[line],
                              listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                              textY + line * CONSTANTS[20],
                              CONSTANTS[6]);
                        "".length();
                        if (-" ".length() > 0) {
                           return;
                        }
                     }
                  } else {
                     Fonts.regular.drawString(target,
                           lines[line],
                           listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                           textY + line * CONSTANTS[20],
                           CONSTANTS[6]);
                  }
                  line++;
                  "".length();
                  if ("  ".length() == 0) {
                     return;
                  }
               }
               i++;
               "".length();
               if (-"   ".length() >= 0) {
                  return;
               }
            }
         } else {
            // Same drawing as above, with every y position reduced by CONSTANTS[21].
            int i = CONSTANTS[0];
            while (lessThan(i, parameterList.size())) {
               if (areEqual(i, selectedIndex)) {
                  target.drawImage(selectedBackground,
                        listX + i * itemWidth + CONSTANTS[2],
                        listY + CONSTANTS[2] - CONSTANTS[21],
                        CONSTANTS[0]);
                  "".length();
                  if ("  ".length() >= "   ".length()) {
                     return;
                  }
               } else {
                  target.drawImage(itemBackground,
                        listX + i * itemWidth + CONSTANTS[2],
                        listY + CONSTANTS[2] - CONSTANTS[21],
                        CONSTANTS[0]);
               }
               String[] lines;
               // An entry without wrapped lines shows its label as a single line
               if (isNull(lines = ((ListEntry) parameterList.elementAt(i)).lines)) {
                  String[] single = new String[CONSTANTS[2]];
                  single[CONSTANTS[0]] = ((ListEntry) parameterList.elementAt(i)).label;
                  lines = single;
               }
               // Same centring as the tall layout, moved up by CONSTANTS[21] so the text stays
               // aligned with its shifted background.
               int textY = listY
                     + (itemHeight - lines.length * CONSTANTS[20]) / CONSTANTS[6]
                     + CONSTANTS[2]
                     - CONSTANTS[21];
               int line = CONSTANTS[0];
               while (lessThan(line, lines.length)) {
                  if (isNonZero(Options.highlightKeywords ? 1 : 0)) {
                     if (isNonZero(Keywords.getInstance().matches(lines[line]) ? 1 : 0)) {
                        if (compareInts(AppState.frameCounter % CONSTANTS[17], CONSTANTS[11])) {
                           Fonts.highlight.drawString(target,
                                 lines[line],
                                 listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                                 textY + line * CONSTANTS[20],
                                 CONSTANTS[6]);
                           "".length();
                           if (-" ".length() >= ((0x85 ^ 0x9f) & ~(3 ^ 0x19))) {
                              return;
                           }
                        } else {
                           Fonts.regular.drawString(target,
                                 lines[line],
                                 listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                                 textY + line * CONSTANTS[20],
                                 CONSTANTS[6]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        }
                     } else {
                        Fonts.regular.drawString(target,
                              lines[line],
                              listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                              textY + line * CONSTANTS[20],
                              CONSTANTS[6]);
                        "".length();
                        if (null != null) {
                           return;
                        }
                     }
                  } else {
                     Fonts.regular.drawString(target,
                           lines[line],
                           listX + i * itemWidth + itemWidth / CONSTANTS[6] - CONSTANTS[6],
                           textY + line * CONSTANTS[20],
                           CONSTANTS[6]);
                  }
                  line++;
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
               i++;
               "".length();
               if (null != null) {
                  return;
               }
            }
         }
         // The origin is reset so the scroll offset does not carry over into later drawing. This
         // step is skipped when an exception leaves through the catch.
         target.translate(-target.getTranslateX(), -target.getTranslateY());
         return;
      } catch (Exception e) {
         // The exception is only logged. The caller gets a normal return and cannot tell that the
         // frame was cut short.
         Exception error = e;
         e.printStackTrace();
         return;
      }
   }
}
