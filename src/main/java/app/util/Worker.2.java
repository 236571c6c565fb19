package app.util;

public final class  Worker implements Runnable{
	final Holder holder;
	
	private static void initFlags() {
		flags = new int[1];
		// 9 & ~9 gives 0, so every read and removal uses the queue head.
		flags[0] = (0xa ^ 3) & ~(0x51 ^ 0x58);		
	}      
	public Worker(Holder holder){
		this. holder = holder;
		Holder.attach(holder, new Task());
	}
	public final void run() {
		while (holder.running) {
			try {
				if (holder.ready) {
					// drain queued items, oldest first
					while (Holder.items(holder).size() > 0) {
						Engine.prepare();

						Items items = (Items) Holder.items(holder).elementAt(flags[0]);
						Holder.items(holder).removeElementAt(flags[0]);

						Holder.handle(holder, items);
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
