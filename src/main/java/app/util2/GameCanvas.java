package app.util2;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

import app.Static;
import app.Texts;
import app.util.Settings;
import util.BackgroundTables;

/**
 * Runs the game loop on its own thread and forwards painting and pointer and key input to the
 * current game.
 */
final public class GameCanvas extends Canvas implements Runnable
{
	public Game game;
	static public GameCanvas instance;

	public static boolean running;
	private int scale = constants[0];
	private int scaledWidth;
	private int scaledHeight;

	private static boolean enabled;


	/**
	 * Builds constants before any instance exists, since the scale field initializer reads
	 * constants[0].
	 */
	static
	{
		Static.regClass( 109 );
		cinitclone();
	}


	public GameCanvas()
	{
		setFullScreenMode( constants[0] != 0 );
		ScaledGraphics.scale = constants[0];

		// Pick an integer scale factor from the screen area
		if ( ( isZero( enabled ? 1 : 0 ) ) )
		{
			if ( isGreater( this.getWidth() * this.getHeight(), constants[1] ) )
			{
				ScaledGraphics.scale = scale = constants[2];
				// View size is the screen size divided by scale, truncated, plus constants[3].
				scaledWidth = this.getWidth() / scale + constants[3];
				scaledHeight = this.getHeight() / scale + constants[3];
			}
			else if ( ( isGreater( this.getWidth() * this.getHeight(), constants[4] ) ) )
			{
				ScaledGraphics.scale = scale = constants[5];
				scaledWidth = this.getWidth() / scale + constants[3];
				scaledHeight = this.getHeight() / scale + constants[3];
			}
			else
			{
				ScaledGraphics.scale = scale = constants[0];
			}
		}
	}

	protected final void pointerReleased( int x, int y )
	{
		// Divides by scale so pointer positions are in the same units as viewWidth and viewHeight.
		x = x / scale;
		y = y / scale;
		game.release( x, y );
	}

	protected final void paint( Graphics g )
	{
		game.paint( g );
	}

	public static void cinitclone()
	{
		initConstants();

		enabled = constants[0] != 0;
	}

	/**
	 * Leaves constants null, so constructing or running throws NullPointerException until
	 * cinitclone runs again.
	 */
	public static void clears()
	{
		running = false;
		instance = null;
		
		enabled = false;
		constants = null;
	}

	protected final void pointerPressed( int x, int y )
	{
		x = x / scale;
		y = y / scale;
		game.press( x, y );
	}

	public final void run()
	{
		try
		{
			Thread.sleep( 10L );
		}
		catch ( InterruptedException e )
		{
		}

		running = constants[0] != 0;
		while ( ( isNonZero( running ? 1 : 0 ) ) )
		{
			try
			{

				long start = System.currentTimeMillis();
				game.update();
				long sleep = System.currentTimeMillis() - start;
				try
				{
					long sl = 1L;
					// Sleeps what remains of Timing.frameTime, for example 40 - 15 = 25 ms; when
					// update takes the whole frame or longer it still sleeps 1 ms.
					if ( ( isNegative( compare( sleep, Timing.frameTime ) ) ) )
					{
						sl = Timing.frameTime - sleep;
					}
					Thread.sleep( sl );
				}
				catch ( InterruptedException e )
				{
				}

			}
			catch ( Exception e )
			{
				// A failing update does not end the loop; the one-second pause keeps repeated
				// failures from spinning.
				try
				{
					Thread.sleep( 1000L );
				}
				catch ( InterruptedException e2 )
				{
					e2.printStackTrace();
				}
				e.printStackTrace();
			}
		}

	}

	protected final void keyPressed( int keyCode )
	{
		game.keyDown( keyCode );
	}

	public static GameCanvas getInstance()
	{
		if ( isNull( instance ) )
		{
			instance = new GameCanvas();
		}
		return instance;
	}

	protected final void keyReleased( int keyCode )
	{
		game.keyUp( keyCode );
	}

	protected final void pointerDragged( int x, int y )
	{
		x = x / scale;
		y = y / scale;
		game.drag( x, y );
	}

	public final void setGame( Game value )
	{
		game = value;
	}

	public final int viewWidth()
	{
		// Scaled sizes are only set when scale differs from constants[0], so otherwise the full canvas
		// size is used.
		if ( ( isEqual( scale, constants[0] ) ) )
		{
			return this.getWidth();
		}
		else
		{
			return scaledWidth;
		}
	}

	public final int viewHeight()
	{
		if ( ( isEqual( scale, constants[0] ) ) )
		{
			return this.getHeight();
		}
		else
		{
			return scaledHeight;
		}
	}

	private static void initConstants()
	{
		constants = new int[6];
		constants[0] = " ".length();
		constants[1] = ~0x90c & 0x1fad0c;
		constants[2] = 0x8b ^ 0x8f;
		constants[3] = "  ".length();
		constants[4] = -(~0xa80 & 0x2edf) & (~1 & 0x27c5f);
		constants[5] = "   ".length();
	}

	private static boolean isNegative( final int n )
	{
		return n < 0;
	}

	private static boolean isZero( final int n )
	{
		return n == 0;
	}

	private static boolean isNonZero( final int n )
	{
		return n != 0;
	}

	private static boolean isNull( final Object o )
	{
		return o == null;
	}

	private static boolean isEqual( final int a, final int b )
	{
		return a == b;
	}

	private static boolean isGreater( final int a, final int b )
	{
		return a > b;
	}

	private static int[] constants;

	private static int compare( final long a, final long b )
	{
		return ( a < b ) ? -1 : ( ( a == b ) ? 0 : 1 );
	}

	/** The background type: the screens are filled with BackgroundTables.colors[background]. */
	public static int background;
	/** Text inputs take the focus as soon as they open. */
	public static boolean autoFocus = true;
	/** 1 when the black background (night mode) is on, else -1 or 0. */
	public static byte blackBgCode;

	// Shows s in the message dialog with its two buttons, and makes the dialog the shown screen.
	public static void showConfirm(final String s, final Command primary, final Command secondary) {
		Ui.dialog.init(s, primary, null, secondary);
		// Recorded only after init returns normally, so if it throws, the shown screen stays.
		Screen.owner = Ui.dialog;
	}

	/**
	 * Pause for a set amount of time.
	 * 
	 * @param millis Time in milliseconds
	 */
	public static void pause(final long millis) {
		try {
			// A negative value makes sleep throw IllegalArgumentException. If interrupted, the
			// pause ends early and the method returns without throwing.
			Thread.sleep(millis);
		} catch (final InterruptedException e) {
			"".length();
		}
	}

	public static void setUpBlackBackground() {
		reloadResources();
		instance = new GameCanvas();
		blackBgCode = (byte) Settings.loadInt("blackBG");
		if (blackBgCode == 1) {
			BackgroundTables.colors = new int[BackgroundTables.colors.length];
			setBackground(5);
		} else {
			setBackground(Theme.darkBackground);
		}
	}

	/** The pop-up command list. */
	public static final Menu menu = new Menu();
	/** The dialog that asks for one value. */
	public static final InputDialog inputDialog = new InputDialog();
	/** Text already wrapped, by width and text (see Fonts.wrap); dropped when the texts change. */
	public static Hashtable textCache;

	/** Ends the game loop. */
	public final void stop() {
		running = false;
	}

	/** Shows text with an OK button, for frames frames at most. */
	public static void showInfo(String text, int frames) {
		showMessage(text);
		Ui.dialog.framesLeft = frames;
	}

	/** Shows text in the message dialog with an OK button that closes it. */
	public static void showMessage(String text) {
		Ui.dialog.init(text, null, new Command(Texts.okLabel, Ui.mainPanel, 999, null), null);
		Screen.owner = Ui.dialog;
	}

	/** Closes the dialog or menu that is shown and goes back to the main screen. */
	public static void endDialog() {
		Ui.mainPanel.show();
	}

	/** Loads the texts and images the screens draw with. */
	public static void reloadResources() {
		Texts.load();
		ButtonImages.initButtonImages();
		// the skill slots' cells (app.util.Sprite): key 0 a slot, 1 one cooling down
		ImageCache.images.put("0", ButtonImages.btnLarge0);
		ImageCache.images.put("1", ButtonImages.btnLarge1);
	}

	public static void setBackground(int type) {
		background = type;
	}
}
