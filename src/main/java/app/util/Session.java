package app.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.SocketConnection;

import app.MainMidlet;
import chat.ChatHost;

/**
 * The connection to the game server: the socket and its streams, the flags, the send queue, the
 * key and the byte counts. ConnectTask opens it, MessageReader reads it, MessageSender sends
 * what is queued and ConnectTimeout gives up on a connect that takes too long.
 */
public final class Session implements ChatHost {
    /** The server address when set (tests); else the MIDlet property "server", else this machine. */
    public static String address;
    public static Session current;
    public static boolean running;

    public boolean connecting;
    public boolean alive;
    /** Set once the key has come; the worker sends only then. */
    public boolean encrypted;
    public SocketConnection socket;
    public DataInputStream input;
    private DataOutputStream output;
    public Thread workerThread;
    public long connectTime;
    private Vector queue;
    public byte[] key;
    private int readIndex;
    private int writeIndex;
    public int bytesReceived;
    public int bytesSent;
    public String trafficText = "";
    public MessageHandler handler = new MessageHandler();

    public static Session getInstance() {
        if (current == null) {
            current = new Session();
        }
        return current;
    }

    /** Opens the connection on a thread of its own. */
    public void connect() {
        String url = address != null ? address : MainMidlet.instance.getAppProperty("server");
        new Thread(new ConnectTask(this, url != null ? url : "socket://127.0.0.1:19128")).start();
    }

    public boolean isConnected() {
        return alive;
    }

    /** Queues m; the worker sends it once the key has come. */
    public void sendMessage(Message m) {
        queue.addElement(m);
    }

    /** Sends the chat bar's text (command 12) while connected; an empty text is not sent. */
    public void sendMessage(String text, String label) {
        if (alive && text.length() > 0) {
            Message m = new Message(MessageHandler.CHAT);
            try {
                m.getOutput().writeUTF(text);
                m.getOutput().writeUTF(label);
            } catch (IOException e) {
                return;
            }
            sendMessage(m);
        }
    }

    /** The chat bar was closed: the session keeps nothing for it. */
    public void cancel() {
    }

    /** Closes the socket and its streams and drops the key and what is still queued. */
    public void close() {
        alive = false;
        connecting = false;
        encrypted = false;
        key = null;
        readIndex = 0;
        writeIndex = 0;
        if (queue != null) {
            queue.removeAllElements();
        }
        try {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            // the connection is dropped either way
        }
        socket = null;
    }

    static void attachOutput(Session s, DataOutputStream out) {
        s.output = out;
    }

    static Runnable createReader(Session s) {
        return new MessageReader(s);
    }

    static void attach(Session s, Vector queue) {
        s.queue = queue;
    }

    static Vector items(Session s) {
        return s.queue;
    }

    /** Writes m: its command, a 2-byte length and its bytes, all encrypted once the key is in. */
    static synchronized void send(Session s, Message m) throws IOException {
        byte[] data = m.toByteArray();
        byte[] bytes = new byte[data.length + 3];
        bytes[0] = m.command;
        bytes[1] = (byte) (data.length >> 8);
        bytes[2] = (byte) data.length;
        System.arraycopy(data, 0, bytes, 3, data.length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = s.encrypt(bytes[i]);
        }
        s.output.write(bytes);
        s.output.flush();
        s.bytesSent += data.length + 5;
    }

    private byte encrypt(byte b) {
        if (!encrypted) {
            return b;
        }
        byte k = key[writeIndex];
        writeIndex = (writeIndex + 1) % key.length;
        return (byte) (b ^ k);
    }

    static byte decrypt(Session s, byte b) {
        byte k = s.key[s.readIndex];
        s.readIndex = (s.readIndex + 1) % s.key.length;
        return (byte) (b ^ k);
    }
}
