package app.util;

/**
 * Watches the messages that arrive from the server: the last command and how many have come.
 */
public final class PacketMonitor {
    public static byte lastCommand;
    public static int count;

    /**
     * Synchronized so that two threads can't lose an increment of count.
     */
    public static synchronized void received(byte command, byte[] data) {
        lastCommand = command;
        count++;
    }
}
