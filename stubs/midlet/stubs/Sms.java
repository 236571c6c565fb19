package stubs;

import app.util2.Command;
import app.util2.GameCanvas;
import app.util2.IActionListener;

/**
 * STAND-IN for the phone's SMS service, which this program cannot reach: it sends nothing and
 * reports every message as not sent. Only the yes/no prompt before it is the program's own.
 */
public final class Sms implements IActionListener {
    /** Hears the prompt's answer (yes and no commands). */
    public static final Sms instance = new Sms();
    private static String url;

    /** Asks with the message dialog whether to send text to url (sms://port). */
    public static void send(String text, String to, Command yes, Command no) {
        url = to;
        GameCanvas.showConfirm(text, yes, no);
    }

    /** Either answer closes the prompt; a yes is reported as not sent. */
    public void perform(int id, Object payload) {
        GameCanvas.endDialog();
        if (id == 88827) {
            System.err.println("SMS to " + url + " not sent: no SMS service here");
        }
    }
}
