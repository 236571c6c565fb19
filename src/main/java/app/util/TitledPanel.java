/*
 * Draws one full-screen information panel in a fixed back-to-front order: it clears the display,
 * paints a backdrop, and adds a title badge centred on the screen. It then draws one boxed row for
 * each string in InfoText.bm, using the panel fields x, y, width and height. Each later step
 * paints over the earlier ones, so the pointer, drawn last after the parent content, stays visible
 * on top.
 */
package app.util;

public final class TitledPanel extends PanelBase implements ScreenComponent {

    /**
     * Clears the screen, draws the panel with its title badge, then one boxed row per
     * text line, highlighting the selected row, and finally the parent content.
     */
    public final void render(RenderContext ctx) {
        ctx.setColor(numbers[2]);
        // The single entry numbers[2] serves as the clear colour, the fill origin and, below, the
        // starting row index.
        ctx.fillRect(numbers[2],
                numbers[2],
                Display.width,
                Display.height);
        Display.prepare(ctx);
        // The backdrop uses the panel's own width and height, not the display size.
        Theme.drawBackdrop(Theme.primaryColor,
                Theme.secondaryColor,
                width,
                height,
                ctx);
        ctx.setColor(Theme.primaryColor);
        // The badge's left edge is centerX, less the title width divided by numbers[1], less
        // numbers[22]. Its width is the title width plus numbers[24], so the badge grows with the
        // title text.
        ctx.fillRoundRect(Display.centerX
                - Fonts.title.getWidth(InfoText.title)
                / numbers[1]
                - numbers[22],
                y
                + numbers[23],
                Fonts.title.getWidth(InfoText.title)
                + numbers[24],
                numbers[25],
                numbers[4],
                numbers[4]);
        ctx.setColor(Theme.secondaryColor);
        // The outline repeats the fill geometry exactly, so the two calls must be changed
        // together.
        ctx.drawRoundRect(Display.centerX
                - Fonts.title.getWidth(InfoText.title)
                / numbers[1]
                - numbers[22],
                y
                + numbers[23],
                Fonts.title.getWidth(InfoText.title)
                + numbers[24],
                numbers[25],
                numbers[4],
                numbers[4]);
        Fonts.title.draw(ctx,
                InfoText.title,
                Display.centerX,
                y
                + numbers[22],
                numbers[1]);
        String[] lines = InfoText.bm;
        // Row i starts at top + i * numbers[19]. For example, the third line (index 2) sits two
        // row-steps below top.
        int top = y
                + numbers[26];
        int index = numbers[2];
        while (isLess(index,
                lines.length)) {
            ctx.setColor(Theme.primaryColor);
            ctx.fillRect(x
                    + numbers[15],
                    top + index
                    * numbers[19],
                    width
                    - numbers[27],
                    numbers[28]);
            ctx.setColor(numbers[29]);
            ctx.drawRect(x
                    + numbers[15],
                    top + index
                    * numbers[19],
                    width
                    - numbers[27],
                    numbers[28]);
            // The selected row is repainted over its base box in the secondary colour. An index
            // outside the list highlights nothing.
            if (isEqual(index,
                    selectedIndex)) {
                ctx.setColor(Theme.secondaryColor);
                ctx.fillRect(x
                        + numbers[15],
                        top + index
                        * numbers[19],
                        width
                        - numbers[27],
                        numbers[28]);
                ctx.setColor(numbers[30]);
                ctx.drawRect(x
                        + numbers[15],
                        top + index
                        * numbers[19],
                        width
                        - numbers[27],
                        numbers[28]);
            }
            // Text is drawn after the box so it sits on top, positioned from x + width /
            // numbers[1].
            Fonts.body.draw(ctx,
                    lines[index],
                    x
                    + width
                    / numbers[1],
                    top + index
                    * numbers[19]
                    + numbers[31],
                    numbers[1]);
            index++;
            "".length();
            if (null != null) {
                return;
            }
        }
        // The parent content comes after the rows, and the pointer after it, so the pointer
        // overlaps both.
        super.render(ctx);
        Theme.drawPointer(ctx,
                pointerX,
                pointerY,
                pointerState);
    }
}
