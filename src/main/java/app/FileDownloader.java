package app;

import java.io.DataInputStream;
import java.io.IOException;

import app.util.AppUtil;
import app.util.CacheEntry;
import app.util.Message;
import app.util.Session;
import app.util.Storage;

/**
 * Asks the server for files (command 13) and keeps what comes: in the record store, under the
 * file's name, and in CacheRegistry.
 */
public final class FileDownloader {
    public static final byte FILE = 13;
    private static FileDownloader instance;

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    /** Asks for the file name, unless it is saved from an earlier run. */
    public void request(String name) throws IOException {
        // Any saved copy under name stops the request, whatever its content.
        if (Storage.read(name) == null) {
            Message m = new Message(FILE);
            m.getOutput().writeUTF(name);
            Session.getInstance().sendMessage(m);
        }
    }

    /** A file has come: its name, then its bytes (none when the server has no such file). */
    public void received(Message m) throws IOException {
        DataInputStream in = m.stream();
        String name = in.readUTF();
        byte[] data = AppUtil.readBytes(in);
        // An empty answer is neither saved nor cached, so nothing is stored under name.
        if (data.length > 0) {
            Storage.write(name, data);
            CacheEntry entry = new CacheEntry();
            entry.data = data;
            // Later readers of CacheRegistry get the bytes without going back to storage.
            CacheRegistry.entries.put(name, entry);
        }
    }
}
