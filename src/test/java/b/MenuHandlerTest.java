package b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

import app.MessageDialog;
import app.Texts;
import app.util.ChannelList;
import app.util.Message;
import app.util.MessageHandler;
import app.util.Settings;
import app.util2.Emulator;
import app.util2.GameCanvas;
import app.util2.Screen;
import app.util2.Theme;
import app.util2.Ui;
import chat.ChatView;
import game.GameScreen;
import game.Hero;
import game.Item;
import game.ItemTemplate;
import util.BackgroundTables;

public class MenuHandlerTest {
    private final MenuHandler handler = new MenuHandler();

    @Before
    public void start() throws Exception {
        Emulator.start();
        Ui.reset();
    }

    /**
     * Joins the dialog's private label lines with spaces so a phrase can be found even when the
     * dialog wraps it across lines.
     */
    private static String dialogText() throws Exception {
        Field labels = MessageDialog.class.getDeclaredField("labels");
        labels.setAccessible(true);
        String[] lines = (String[]) labels.get(Ui.dialog);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < lines.length; i++) {
            text.append(lines[i]).append(' ');
        }
        return text.toString();
    }

    @Test
    public void theNextMapDelayKeepsANumberAboveZeroOnly() {
        AutoConfig.nextMapSleep = 1000L;
        // Id 93 opens the input filled with the current delay; id 94 applies it, saves it as
        // "nmSleep" and returns to the main panel.
        handler.perform(93, null);
        assertSame(GameCanvas.inputDialog, Screen.owner);
        assertEquals("1000", GameCanvas.inputDialog.textField.getText());
        GameCanvas.inputDialog.textField.setText("2500");
        handler.perform(94, null);
        assertEquals(2500L, AutoConfig.nextMapSleep);
        assertEquals("2500", Settings.loadString("nmSleep"));
        assertSame(Ui.mainPanel, Screen.owner);

        // Text that is not a number, zero and a negative number are all refused, and the delay
        // stays 2500.
        String[] refused = { "abc", "0", "-5" };
        for (int i = 0; i < refused.length; i++) {
            GameCanvas.inputDialog.textField.setText(refused[i]);
            handler.perform(94, null);
            assertEquals(2500L, AutoConfig.nextMapSleep);
        }
    }

    @Test
    public void nightModeTogglesAndIsSaved() {
        // -1 is the off setting; each 98 flips it and saves 1 or -1 under "blackBG".
        GameCanvas.blackBgCode = -1;
        handler.perform(98, null);
        assertEquals(1, Settings.loadInt("blackBG"));
        assertEquals(5, GameCanvas.background);
        // When on, the background becomes 5 and the dark background's colour 0; when off, both go
        // back to Theme.darkBackground and 0x101010.
        assertEquals(0, BackgroundTables.colors[Theme.darkBackground]);
        handler.perform(98, null);
        assertEquals(-1, Settings.loadInt("blackBG"));
        assertEquals(Theme.darkBackground, GameCanvas.background);
        assertEquals(0x101010, BackgroundTables.colors[Theme.darkBackground]);
    }

    @Test
    public void theSellPriceIsParsedFromCodeAndPrice() throws Exception {
        ItemTemplate template = new ItemTemplate();
        template.id = 77;
        template.name = "Sword";
        Item item = new Item();
        item.template = template;
        // Slot 0 holds the item and slot 1 is empty; GameScreen.selectedIndex picks which one 874
        // and 876 act on.
        Hero.getMine().bagItems = new Item[] { item, null };
        GameScreen.selectedIndex = 0;
        AutoSell.items.clear();

        handler.perform(874, null);
        assertEquals("", GameCanvas.inputDialog.textField.getText());
        // Outer spaces are trimmed and the text splits into code "sw" and price 1200; the dialog
        // shows the price as "1.200", and its left button takes id 999.
        GameCanvas.inputDialog.textField.setText(" sw 1200 ");
        handler.perform(875, template);
        SellItem sell = AutoSell.find(77);
        assertEquals("sw", sell.code);
        assertEquals(1200, sell.price);
        assertTrue(dialogText().indexOf("1.200") >= 0);
        assertEquals(999, Ui.dialog.leftButton.id);

        handler.perform(874, null);
        // Reopening fills the input with the saved "code price".
        assertEquals("sw 1200", GameCanvas.inputDialog.textField.getText());
        GameCanvas.inputDialog.textField.setText("sw");
        handler.perform(875, template);
        assertTrue(dialogText().indexOf("C\u00fa ph\u00e1p sai") >= 0);
        GameCanvas.inputDialog.textField.setText("sw x");
        handler.perform(875, template);
        assertTrue(dialogText().indexOf("s\u1ed1 nguy\u00ean") >= 0);
        // After either error the left button takes id 874, which reopens the input, and the saved
        // price stays 1200.
        assertEquals(874, Ui.dialog.leftButton.id);
        assertEquals(1200, AutoSell.find(77).price);

        GameScreen.selectedIndex = 1;
        // Removing from the empty slot leaves the one entry; removing from the item's slot deletes
        // it.
        handler.perform(876, null);
        assertEquals(1, AutoSell.items.size());
        GameScreen.selectedIndex = 0;
        handler.perform(876, null);
        assertNull(AutoSell.find(77));
    }

    @Test
    public void afterALanguageResetAServerLineGoesToTheFirstTab() throws Exception {
        // Both the saved and the live language index are set before Texts.load, and only then is
        // the channel list rebuilt.
        Settings.saveInt("indLanguage", 2);
        Texts.languageIndex = 2;
        Texts.load();
        ChannelList.resetInstance();
        assertEquals("All", ChannelList.getInstance().current().name);
        ChatView.visible = true;
        handler.perform(101, null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The CHAT body is two UTF strings, the sender and the text.
        out.writeUTF("Someone");
        out.writeUTF("hi");
        new MessageHandler().onMessage(new Message(MessageHandler.CHAT, bytes.toByteArray()));
        assertEquals(4, ChannelList.getInstance().items.size());
        // The line is stored with a "c0" prefix; with ChatView visible, lineIndex follows the
        // newest line.
        assertEquals("c0hi", ChannelList.getInstance().current().items.lastElement());
        assertEquals(ChannelList.getInstance().current().items.size() - 1, ChatView.lineIndex);
    }

    @Test
    public void autoStoreAndFilterAreSaved() {
        // 951 and 952 turn auto store on and off, 961 and 962 the filter; each is saved as 1 or
        // -1.
        handler.perform(951, null);
        handler.perform(962, null);
        assertTrue(AutoConfig.autoStoreItems);
        assertFalse(AutoConfig.autoFilterItems);
        assertEquals(1, Settings.loadInt("saveItem"));
        assertEquals(-1, Settings.loadInt("delItem"));
        handler.perform(952, null);
        handler.perform(961, null);
        assertFalse(AutoConfig.autoStoreItems);
        assertTrue(AutoConfig.autoFilterItems);
        assertEquals(-1, Settings.loadInt("saveItem"));
        assertEquals(1, Settings.loadInt("delItem"));
    }
}
