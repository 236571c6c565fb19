package app.util2;

import java.util.Vector;

import app.Texts;

/**
 * A pop-up list of commands: up and down choose, fire or a tap runs one, the right soft key
 * closes the list.
 */
public final class Menu extends ScreenBase implements IActionListener {
    private static final int ROW = 22;
    private Vector items = new Vector();
    private int selected;
    private int top;

    public void show(Vector items) {
        this.items = items;
        selected = 0;
        centerButton = new Command(Texts.okLabel, this, 0, null);
        rightButton = new Command(Texts.closeLabel, Ui.mainPanel, 999, null);
        show();
    }

    public void update() {
        if (Input.pressed[2]) {
            selected = (selected + items.size() - 1) % items.size();
        } else if (Input.pressed[8]) {
            selected = (selected + 1) % items.size();
        } else if (Input.pointerReleased && Input.pointerIn(10, top, Screen.width - 20, items.size() * ROW)) {
            selected = (Input.pointerY - top) / ROW;
            Input.pointerReleased = false;
            perform(0, null);
        }
        super.update();
    }

    /** Runs the chosen command, after going back to the main screen. */
    public void perform(int id, Object payload) {
        GameCanvas.endDialog();
        ((Command) items.elementAt(selected)).activate();
    }

    public void paint(ScaledGraphics g) {
        top = (Screen.height - SoftBar.HEIGHT - items.size() * ROW) / 2;
        TileRenderer.fillRegion(10, top - 4, Screen.width - 20, items.size() * ROW + 8, g);
        for (int i = 0; i < items.size(); i++) {
            if (i == selected) {
                g.setColor(0x4a7eb5);
                g.fillRect(12, top + i * ROW, Screen.width - 24, ROW);
            }
            Fonts.regular.drawString(g, ((Command) items.elementAt(i)).label, Screen.centerX,
                    top + i * ROW + (ROW - Fonts.regular.getHeight()) / 2, Fonts.CENTER);
        }
        super.paint(g);
    }
}
