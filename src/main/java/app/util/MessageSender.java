/*
 * Sends queued messages for a session on a background loop: while the session is alive and
 * encrypted, each pass moves items from the session's vector to Session.send, then sleeps 10 ms.
 * The static index table is filled when the class loads and emptied by clears().
 */
package app.util;

import app.Static;

public final class  MessageSender implements Runnable{
	final Session session;
	
	private static void initFlags() {
		flags = new int[1];
		// Evaluates to 0 (9 & ~9), so each pass reads and removes the head item.
		flags[0] = (0xa ^ 3) & ~(0x51 ^ 0x58);		
	}      
	public MessageSender(Session session){
		this. session = session;
		Session.attach(session, new SyncVector());
	}
	public final void run() {
		while (session.alive) {
			try {
				if (session.encrypted) {
					// drain queued items, oldest first
					while (Session.items(session).size() > 0) {
						Message message = (Message) Session.items(session).elementAt(flags[0]);
						Session.items(session).removeElementAt(flags[0]);

						Session.send(session, message);
					}
				}
			
				try {
					// Interruption is swallowed; only session.alive ends the loop.
					Thread.sleep(10L);
				} catch (InterruptedException e) {
				}
			}catch (Exception e) {
				// Failures are printed and the loop continues.
				e.printStackTrace();
			} 
		}
	}
	public static void cinitclone(){

		initFlags();
	}
	public static void clears() {

		flags = null;
	}
	private static int[] flags;
	static{
		Static.regClass(163);
		cinitclone();
	}
}
