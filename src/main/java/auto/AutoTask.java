package auto;

import app.Static;
import bot.AutoRoutine;
import game.Actor;
import game.GameService;
import game.GameState;
import util.TimeUtil;

public final class AutoTask extends AutoRoutine
{
	private static int[] constants;
	private String playerName;
	private boolean loginSent;
	
	public AutoTask(final String playerName) {
		super(AutoTask.constants[0]);
		int i;
		if (isZero(GameState.isReady() ? 1 : 0)) {
			i = AutoTask.constants[1];
		}
		else {
			i = AutoTask.constants[2];
		}
		// loginSent starts true only when GameState is not ready, so the menu action can fire only
		// for tasks built once the game is ready.
		this.loginSent = (i & 1) != 0;
		this.playerName = playerName;
	}
	
	@Override
	public final String toString() {
		return "Auto Nhiệm Vụ 20S";
	}
	
	private static boolean isAtLeast(final int i, final int i1) {
		return i >= i1;
	}
	
	private static boolean isZero(final int i) {
		return i == 0;
	}
	
	private static boolean isEqual(final int i, final int i1) {
		return i == i1;
	}
	
	@Override
	public final boolean canHandle(final Actor actor) {
		// Actor ids 17 and up return true; lower ids return false.
		if (isAtLeast(actor.id, AutoTask.constants[3])) {
			return AutoTask.constants[1] != 0;
		}
		return AutoTask.constants[2] != 0;
	}
	
	@Override
	public final void onMenuSelect(final Actor npc, final byte menu, final byte line) {
		// Runs the action once for this npc, then marks it as done
		if (isEqual(npc.id, AutoTask.constants[4]) && isZero(this.loginSent ? 1 : 0)) {
			GameService.getInstance().reset();
			GameService.getInstance().login(this.playerName, "example_user", "");
			TimeUtil.sleep(5000L);
			this.loginSent = AutoTask.constants[1] != 0;
			return;
		}
		super.onMenuSelect(npc, menu, line);
	}
	
	private static void initConstants() {
		AutoTask.constants = new int[5];
		AutoTask.constants[0] = 6;
		AutoTask.constants[1] = 1;
		AutoTask.constants[2] = 0;
		AutoTask.constants[3] = 17;
		AutoTask.constants[4] = 3;
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	/**
	 * After this, constructing or using this class throws NullPointerException until cinitclone()
	 * runs again.
	 */
	public static void clears() {
		AutoTask.constants = null;
	}
	
	static {
		Static.regClass(12);
		cinitclone();
	}
}
