package app.util2;

import app.Static;
import bot.AutoRoutine;
import game.Actor;
import game.GameService;
import game.GameState;
import util.TimeUtil;

public final class AutoTask extends AutoRoutine {
	private static int[] values;

	static {
		Static.regClass(12);
		cinitclone();
	}

	private String title;
	private boolean enabled;

	public AutoTask(final String title) {
		super(AutoTask.values[0]);

		// Enabled only while the game state is not active
		final int i = isZero(GameState.isReady() ? 1 : 0) ? AutoTask.values[1] : AutoTask.values[2];
		this.enabled = (i & 1) != 0;
		this.title = title;
	}

	@Override
	public final String toString() {
		return "Auto Nhi\u1ec7m V\u1ee5 20S";
	}

	@Override
	public final boolean canHandle(final Actor actor) {
		// True for codes of 17 and above.
		if (atLeast(actor.id, AutoTask.values[3])) {
			return AutoTask.values[1] != 0;
		}
		return AutoTask.values[2] != 0;
	}

	@Override
	public final void onMenuSelect(final Actor npc, final byte menu, final byte line) {
		// Runs only for code 3 when the game state was active at construction.
		if (equalTo(npc.id, AutoTask.values[4])
				&& isZero(enabled ? 1 : 0)) {
			GameService.getInstance().reset();
			GameService.getInstance().login(title, "sampleuser", "");

			TimeUtil.sleep(5000L);
			// Only the first matching event per instance takes this branch; later ones fall
			// through to super.onMenuSelect.
			enabled = AutoTask.values[1] != 0;
			return;
		}
		super.onMenuSelect(npc, menu, line);
	}

	private static boolean equalTo(final int first, final int second) {
		return first == second;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean atLeast(final int value, final int limit) {
		return value >= limit;
	}

	public static void clears() {
		// Until cinitclone runs again, constructing an AutoTask or calling canHandle or onMenuSelect
		// throws NullPointerException.
		AutoTask.values = null;
	}

	public static void cinitclone() {
		initValues();
	}

	private static void initValues() {
		final int[] array = new int[5];
		array[0] = 6;
		array[1] = 1;
		array[2] = 0;
		array[3] = 17;
		array[4] = 3;
		AutoTask.values = array;
	}
}
