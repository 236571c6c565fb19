/*
 * A single shared chat bar with send and close buttons and a text field, placed just above the
 * soft bar. open or openFor set the label and enable typing while the main panel owns the screen;
 * openFor can also record the host that gets messages. onInput passes key events to the field only
 * while the bar is enabled. perform handles event 8000 by sending the text to the host, and event
 * 8001 by updating the field and cancelling the host once the field is empty. The flags table is
 * filled in the static initializer and must exist before an instance is built.
 */
package chat;

import app.Static;
import app.util2.Fonts;
import app.util2.GameCanvas;
import app.util2.IActionListener;
import app.util2.Screen;
import app.util2.SoftBar;
import app.util2.TextField;
import app.util2.Ui;

public final class ChatClient implements IActionListener {
  private long lastSend;
  /**
   * This initializer reads flags, so flags must be filled before any instance is constructed.
   */
  public boolean enabled = flags[0] != 0;
  ChatHost host;
  public ChatButton extraButton;
  public ChatButton sendButton;
  public TextField input;
  public String label;
  public ChatButton closeButton;
  private static ChatClient instance;
  private static int[] flags;

    static {
        Static.regClass(34);
        cinitclone();
    }

  @Override
  public final void perform(int eventType, Object sender) {
    switch (eventType) {
      case 8000:
        if (isPresent(host)) {
          long currentTimeMillis;
          // Sends at most once per second
          if (isBlocked(canRun((currentTimeMillis = System.currentTimeMillis()) - lastSend, 1000L))) {
            return;
          }
          // The time is stored before sending, so a repeat 8000 within the next second is refused.
          lastSend = currentTimeMillis;
          host.sendMessage(input.getText(), label);
          input.setText("");
          closeButton.skin = Skins.closeIdle;
          return;
        }
        break;
      case 8001:
        input.update();
        // This runs only when the input is empty after update().
        if (isReady(input.getText().equals("") ? 1 : 0)) {
          // enabled goes back to the same starting value that a new instance gets.
          enabled = flags[0] != 0;
          // the bar has a host only once text was typed in it
          if (isPresent(host)) {
            host.cancel();
          }
        }
        break;
      default:
        break;
    }
  }

  public static ChatClient getInstance() {
    if (isNull(instance)) {
      return instance = new ChatClient();
    }
    return instance;
  }

    // Event ids and layout constants used by the buttons and the input field
    private static void initFlags() {
        flags = new int[9];
        flags[0] = (0x77 ^ (0x59)) & (~(0x3a ^ (0x14)));
        flags[1] = (-(8 ^ 0xf)) & ((~(0x4080)) & 0x5fc6);
        flags[2] = " ".length();
        flags[3] = (~(0x60be)) & 0x7fff;
        flags[4] = (0x64 ^ (0x61)) ^ ((0x38 ^ (8)));
        flags[5] = (0x37 ^ (0x27));
        flags[6] = (0x60 ^ (8)) ^ ((0x34 ^ (0x7c)));
        flags[7] = ("  ".length());
        flags[8] = (0x54 ^ (0x30));
    }

  /**
   * Unlike openFor, this leaves host as it was, so a later send still goes to the earlier host.
   */
  public final void open(String s) {
    closeButton.skin = Skins.closeIdle;
    label = s;
    if (Screen.owner == Ui.mainPanel) {
      // flags[2] is 1, so this turns typing on.
      enabled = flags[2] != 0;
      if (isReady(GameCanvas.autoFocus ? 1 : 0)) {
        input.focus();
      }
    }
    input.label = s;
  }

  public static void cinitclone() {
    initFlags();
  }

  private static boolean isNull(Object o) {
    return o == null;
  }

  /**
   * Events that arrive while the bar is disabled are dropped.
   */
  public final void onInput(InputEvent event) {
    if (isReady(enabled ? 1 : 0)) {
      input.handleInput(event);
    }
  }

  private static boolean isBlocked(int cmp) {
    return cmp < 0;
  }

  private static boolean isReady(int cmp) {
    return cmp != 0;
  }

  private static boolean isPresent(Object o) {
    return o != null;
  }

  private static int canRun(long x, long y) {
    return x < y ? -1 : x == y ? 0 : 1;
  }

  protected ChatClient() {
    lastSend = 0L;
    sendButton = new ChatButton(Skins.send, this, flags[1], null, flags[2],
        Screen.height - 2 * SoftBar.HEIGHT + flags[2]);
    closeButton = new ChatButton(Skins.close, this, flags[3], null, Screen.width - flags[4],
        Screen.height - 2 * SoftBar.HEIGHT + flags[2]);
    extraButton = null;
    input = new TextField();
    input.name = "chat";
    input.x = flags[5];
    input.width = Screen.width - flags[6];
    // The field is one regular font line tall plus flags[7], which is 2.
    input.height = Fonts.regular.getHeight() + flags[7];
    input.visible = flags[2] != 0;
    input.setMaxLength(flags[8]);
  }

  private static boolean isZero(int i) {
    return i == 0;
  }

  public final void openFor(int mode, ChatHost target, String s) {
    closeButton.skin = Skins.closeIdle;
    label = s;
    input.setMode(mode);
    "".length();
    // isZero is true only for non-empty text, so host and enabled change only when the field
    // already holds text and the main panel owns the screen; mode and label are set in every case.
    if (isZero(input.getText().equals("") ? 1 : 0) && Screen.owner == Ui.mainPanel) {
      host = target;
      enabled = flags[2] != 0;
    }
    input.label = s;
  }

    /**
     * Drops both the shared instance and the flag table.
     */
    public static void clears() {
        instance = null;
        flags = null;
    }
}
