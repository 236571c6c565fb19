/*
 * Handles commands from a text entry box. On the OK label it passes the entered text to the host,
 * then returns the display to the shared canvas. It reapplies full-screen mode from a static flag
 * and copies that flag into the host.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

//////////////////////////////////////////////////////////////////
///
///	Class CommandHandler
///
public final class CommandHandler
implements CommandListener
{
	private MainMidlet host;
	private final TextBox textBox;

	static {
		Static.regClass(83);
		cinitclone();
	}

	CommandHandler(MainMidlet host,
							final TextBox textBox)
	{
		this.host = host;
		this.textBox = textBox;
	}
	//------------------------------------------------------------

	public final void commandAction(final Command command, final Displayable displayable)
	{
		// Matches by label text, so any command labelled Texts.okLabel submits; other commands
		// close the box without passing text.
		if(command.getLabel().equals(Texts.okLabel))
		{
			host.onTextEntered(textBox.getString());
		}

		Display.getDisplay(MainMidlet.instance)
			.setCurrent(MainMidlet.canvas);
		// Nonzero means full screen; the canvas and host.fullScreen are set from the same flag so
		// they stay in step.
		MainMidlet.canvas.setFullScreenMode(flags[0] != 0);
		host.fullScreen = flags[0] != 0;
	}
	//------------------------------------------------------------
	public static void cinitclone(){
		initFlags();
		}
	public static void clears(){
		flags=null;
		}
	private static void initFlags(){
		//0: full screen mode flag (starts at 1)
		flags=new int[1];
		flags[0]= " ".length();
	}
	private static int[]flags;
}
