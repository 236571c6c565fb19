package app.util2;

import app.Texts;

/**
 * A dialog that asks for one value: its title, the text field, the caller's OK command on the
 * left soft key, Cancel on the right; fire or a tap on the field opens the phone's text box.
 */
public final class InputDialog extends ScreenBase implements IActionListener {
    public final TextField textField = new TextField();
    private String[] title = new String[0];

    /** type 1 takes numbers only, 0 any text. */
    public void show(String title, Command ok, int type) {
        // Wrapped to the width paint gives the field: screen width less 40.
        this.title = Fonts.regular.wrap(title, Screen.width - 40);
        textField.label = title;
        textField.setMode(type);
        textField.setText("");
        textField.focus();
        leftButton = ok;
        // Fire sends id 0 to this dialog, and perform opens the text box whatever the id.
        centerButton = new Command(Texts.editLabel, this, 0, null);
        // Cancel goes to the main panel with id 999, not to the OK command's listener.
        rightButton = new Command(Texts.cancelLabel, Ui.mainPanel, 999, null);
        show();
    }

    public void perform(int id, Object payload) {
        textField.edit();
    }

    public void update() {
        textField.update();
        super.update();
    }

    public void paint(ScaledGraphics g) {
        int lineHeight = Fonts.regular.getHeight();
        // The title lines plus 50 for the field and margins, centred in the space above the soft
        // bar.
        int height = title.length * lineHeight + 50;
        int top = (Screen.height - SoftBar.HEIGHT - height) / 2;
        PanelRenderer.fillRegion(10, top, Screen.width - 20, height, g);
        for (int i = 0; i < title.length; i++) {
            Fonts.regular.drawString(g, title[i], Screen.centerX, top + 8 + i * lineHeight, Fonts.CENTER);
        }
        textField.x = 20;
        textField.y = top + 16 + title.length * lineHeight;
        textField.width = Screen.width - 40;
        textField.paint(g);
        super.paint(g);
    }
}
