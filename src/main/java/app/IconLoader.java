package app;

import app.util.MessageHandler;

/**
 * Asks the server for a timed label's icon (command 35); the answer goes to IconRegistry.
 */
public final class IconLoader {
    private static final IconLoader instance = new IconLoader();

    public static IconLoader getInstance() {
        return instance;
    }

    public void requestIcon(short id) {
        // Shares EffectDownloader.send, so if writing the id fails, nothing is sent.
        EffectDownloader.send(MessageHandler.ICON, id);
    }
}
