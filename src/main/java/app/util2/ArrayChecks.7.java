package app.util2;

public final class ArrayChecks
        extends BaseChecks
        implements Checkable
{

	@Override
	public final void runChecks(Frame frame)
	{
		CheckRunner runner = MathHelper.defaultRunner;
		"".length();
		
		// The top moves up by count * constants[12] while the height grows by the same amount, so
		// the bottom edge stays fixed as count rises.
		CheckRunner.run(frame,
				x,
				MathHelper.height
					- constants[11]
					- Padding.bottom
					- count * constants[12],
				MathHelper.width - (x << constants[8]),
				constants[13] + count * constants[12],
				style,
				null);
		
		Renderers.text.draw(frame,
				primary.name + ": ",
				primary.x - indent - constants[14],
				primary.y + constants[14],
				constants[2]);
		
		primary.runChecks(frame);
		
		// Restore full-frame bounds before drawing the secondary label.
		frame.setBounds(constants[2],
				constants[2],
				MathHelper.width,
				MathHelper.height);
		
		Renderers.text.draw(frame,
				secondary.name + ": ",
				secondary.x - indent - constants[14],
				secondary.y + constants[14],
				constants[2]);
		
		secondary.runChecks(frame);
		
		super.runChecks(frame);
	}	

	private static boolean isNonZero(int input)
	{
	    return input != 0;   
	}
	
	public static void clears()
	{
		constants = null;
	}
}
