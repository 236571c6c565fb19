package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import app.util2.Emulator;
import app.util2.Ui;
import b.ChatBubble;
import game.Actor;
import game.SceneObject;

public class ChatTest {
    /**
     * Each send is recorded as "label:text;", so the order and count of sends can be checked.
     */
    private final StringBuffer sent = new StringBuffer();
    private boolean cancelled;
    private final ChatHost host = new ChatHost() {
        public void sendMessage(String text, String label) {
            sent.append(label).append(':').append(text).append(';');
        }

        public void cancel() {
            cancelled = true;
        }
    };

    @Before
    public void start() throws Exception {
        Emulator.start();
        Ui.reset();
        Ui.mainPanel.show();
    }

    @Test
    public void theBarSendsAtMostOnceASecondAndClearsItsInput() throws Exception {
        ChatClient chat = ChatClient.getInstance();
        chat.open("All");
        assertTrue(chat.enabled);
        chat.input.setText("hello");
        chat.openFor(0, host, "All");
        // Id 8000 sends and clears the input; a second send within a second is dropped, and after
        // a 1000 ms sleep it goes through.
        chat.perform(8000, null);
        assertEquals("All:hello;", sent.toString());
        assertEquals("", chat.input.getText());
        chat.input.setText("again");
        chat.perform(8000, null);
        assertEquals("All:hello;", sent.toString());
        Thread.sleep(1000);
        chat.perform(8000, null);
        assertEquals("All:hello;All:again;", sent.toString());

        chat.input.setText("kept");
        // Id 8001 with text in the bar keeps it open; with empty text it closes it and calls the
        // host's cancel.
        chat.perform(8001, null);
        assertTrue(chat.enabled);
        chat.input.setText("");
        chat.perform(8001, null);
        assertFalse(chat.enabled);
        assertTrue(cancelled);
    }

    @Test
    public void aBarNeverTypedInClosesWithItsX() {
        ChatClient chat = ChatClient.getInstance();
        // With no host, 8001 on an empty bar still closes it.
        chat.host = null;
        chat.input.setText("");
        chat.open("All");
        chat.perform(8001, null);
        assertFalse(chat.enabled);
    }

    @Test
    public void aTabWrapsItsLinesAndKeepsFifty() {
        ChatTab tab = new ChatTab("t", 0);
        tab.append("first");
        tab.append("a line far too long to stand in one hundred and sixty units of width, so it wraps");
        // The long line is wrapped into more than one item.
        assertTrue(tab.items.size() > 2);
        for (int i = 0; i < 60; i++) {
            tab.append("line " + i);
        }
        assertEquals(50, tab.items.size());
        assertEquals("first", tab.items.elementAt(0));
        assertEquals("line 59", tab.items.elementAt(49));
    }

    @Test
    public void aBubblePagesOnNewLinesAndTimesOut() {
        Actor actor = new Actor();
        ChatBubble.current = null;
        // The "\n" splits the text into two pages, each a bubble held in actor.slot whose action
        // has id 8000.
        ChatBubble.show("one\ntwo", actor);
        ChatBubble first = ChatBubble.current;
        assertSame(first, actor.slot);
        assertEquals(8000, first.action.id);
        first.action.activate();
        assertTrue(ChatBubble.current != first);
        assertSame(ChatBubble.current, actor.slot);
        // The replaced bubble leaves the scene on its next update; activating the last page clears
        // both current and the actor's slot.
        first.update();
        assertFalse(SceneObject.objects.contains(first));
        ChatBubble.current.action.activate();
        assertNull(ChatBubble.current);
        assertNull(actor.slot);

        ChatBubble.show("single", actor);
        // A single page never becomes current and leaves the scene on its own within 1000 updates.
        assertNull(ChatBubble.current);
        ChatBubble single = actor.slot;
        for (int i = 0; i < 1000; i++) {
            single.update();
        }
        assertFalse(SceneObject.objects.contains(single));
    }
}
