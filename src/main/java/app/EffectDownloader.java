package app;

import java.io.IOException;

import app.util.Message;
import app.util.MessageHandler;
import app.util.Session;

/**
 * Asks the server for an effect image (command 33); the answer goes to EffectImages.storeImage.
 */
public final class EffectDownloader {
    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final EffectDownloader instance = new EffectDownloader();

    public static EffectDownloader getInstance() {
        return instance;
    }

    public void request(short id) {
        send(MessageHandler.EFFECT_IMAGE, id);
    }

    /** Sends command with the id of the image it asks for. */
    static void send(byte command, short id) {
        Message m = new Message(command);
        try {
            m.getOutput().writeShort(id);
        } catch (IOException e) {
            // If writing the id fails, nothing is sent and the caller is not told.
            return;
        }
        Session.getInstance().sendMessage(m);
    }
}
