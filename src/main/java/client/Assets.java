package client;

import javax.microedition.lcdui.Image;

import app.Backgrounds;

/** Images of the panels: the tab bar's pieces (see TabBar). */
public final class Assets {
    /**
     * Loaded once when the class initializes. TabBar reads its pieces by offset.
     */
    public static final Image PANEL_TEXTURE = Backgrounds.load("/tab.png");
}
