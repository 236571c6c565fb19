package app.util;

import app.Static;

public final class  WorkerTask implements Runnable{
	final Session holder;
	
	private static void initFlags() {
		flags = new int[1];
		// 9 & ~9 gives 0, so every read and removal uses the queue head.
		flags[0] = (0xa ^ 3) & ~(0x51 ^ 0x58);		
	}      
	public WorkerTask(Session holder){
		this. holder = holder;
		Session.attach(holder, new SyncVector());
	}
	public final void run() {
		while (holder.alive) {
			try {
				if (holder.encrypted) {
					// drain queued items, oldest first
					while (Session.items(holder).size() > 0) {
						Message items = (Message) Session.items(holder).elementAt(flags[0]);
						Session.items(holder).removeElementAt(flags[0]);

						Session.send(holder, items);
					}
				}
			
				// Sleep 10 ms per pass so polling doesn't spin; an interrupt is ignored and the
				// loop keeps going while running.
				try {
					Thread.sleep(10L);
				} catch (InterruptedException e) {
				}
			}catch (Exception e) {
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
