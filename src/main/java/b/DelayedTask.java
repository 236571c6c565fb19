package b;

import javax.microedition.io.Connection;

public final class DelayedTask implements Runnable{
	private static int[] flags;

	static {
		Static.regClass(10);
		cinitclone();
	}

	private static void initFlags(){
		flags = new int[2];
		flags[0] = 1;
		flags[1] = 0;
	}

	public static void cinitclone(){
		initFlags();
	}

	DelayedTask(){
	}

	// Waits 20 s, then closes the connection if it is still open and resets the state.
	public final void run(){
		// An interrupt ends the wait early; the connection check still runs.
		try{
			Thread.sleep(20000L);
		}catch (InterruptedException e){
		}
		if (Client.instance.connected){
			try{
				((Connection) Client.instance.connection).close();
			}
			catch(Exception e){
			}
			// With flags {1, 0}, idle becomes true while connected and pending become false.
			Client.idle = flags[0] != 0;
			Client.instance.connected = flags[1] != 0;
			Client.instance.pending = flags[1] != 0;
			Sender.reset();
		}
	}

	public static void clears(){
		flags = null;
	}
}
