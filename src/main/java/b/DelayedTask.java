package b;

import app.Static;
import app.util.Session;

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
		if (Session.current.connecting){
			try{
				((Connection) Session.current.socket).close();
			}
			catch(Exception e){
			}
			// With flags {1, 0}, running becomes true while connecting and alive become false.
			Session.running = flags[0] != 0;
			Session.current.connecting = flags[1] != 0;
			Session.current.alive = flags[1] != 0;
			Session.current.handler.onConnectFailed();
		}
	}

	public static void clears(){
		flags = null;
	}
}
