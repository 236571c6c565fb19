package app.util;

import java.io.DataInputStream;
import java.io.IOException;

import app.ByteCache;
import app.CacheIndex;
import app.Texts;
import app.util2.GameCanvas;
import b.Slot;
import c.TableRecord;
import game.GameScreen;
import game.Hero;
import game.Item;
import game.ItemTemplate;

/**
 * Receives what the session reads: each message goes to the code that reads its command; the end
 * of the connection is shown in a message.
 */
public class MessageHandler {
    /** The tables of TableRecord. */
    public static final byte TABLES = 10;
    /** The player: name, then the bag (count, then template id and name of each item). */
    public static final byte PLAYER = 11;
    /** A chat line: the sender's name and the text. */
    public static final byte CHAT = 12;

    public void onMessage(Message m) throws IOException {
        switch (m.currentTag) {
            case TABLES:
                TableRecord.load(m);
                break;
            case PLAYER:
                DataInputStream in = m.stream();
                Hero.getMine().name = in.readUTF();
                Item[] bag = new Item[in.readShort()];
                for (int i = 0; i < bag.length; i++) {
                    bag[i] = new Item();
                    bag[i].template = new ItemTemplate();
                    bag[i].template.id = in.readShort();
                    bag[i].template.name = in.readUTF();
                }
                Hero.getMine().bagItems = bag;
                GameScreen.getInstance().refreshBag();
                // the player is in: the data file is read, or asked for
                ByteCache.getInstance().load();
                break;
            case CacheIndex.FILE:
                CacheIndex.getInstance().received(m);
                ByteCache.getInstance().load();
                break;
            case CHAT:
                DataInputStream chat = m.stream();
                String sender = chat.readUTF();
                String text = chat.readUTF();
                ChannelList.getInstance().addEntry(Texts.mainTexts[0], sender, text);
                if (sender.equals(Hero.getMine().name)) {
                    Slot.show(text, Hero.getMine());
                }
                break;
            default:
                break;
        }
    }

    public void onDisconnected() {
        GameCanvas.showMessage(Texts.languageIndex == 2 ? "Disconnected from the server."
                : "M\u1ea5t k\u1ebft n\u1ed1i v\u1edbi m\u00e1y ch\u1ee7.");
    }

    public void onConnectFailed() {
        GameCanvas.showMessage(Texts.languageIndex == 2 ? "Could not connect to the server."
                : "Kh\u00f4ng k\u1ebft n\u1ed1i \u0111\u01b0\u1ee3c m\u00e1y ch\u1ee7.");
    }
}
