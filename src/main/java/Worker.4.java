public final class Worker implements Runnable {

	final Host host;

	public Worker(Host host) {
		this.host = host;
		Host.attach(host, new Helper());
	}

	@Override
	public final void run() {
		for (; this.host.running;) {
			try {
				if (this.host.ready) {
					// drain the host's queue, handing each item back to the host
					while (Host.queue(host).size() > 0) {
						Dispatch.prepare();
						// Items are taken from the front, so the host processes them in the order
						// they were queued.
						Item item = (Item) Host.queue(host).elementAt(0);
						Host.queue(host).removeElementAt(0);
						Host.process(host, item);
					}
				}
				try {
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					// an interrupt only cuts the pause short; the loop goes on
					continue;
				}
			} catch (Exception e) {
				// A failure is only printed; the loop keeps running.
				e.printStackTrace();
			}
		}
	}

}
