package app.util;

/**
 * Loops until host.alive is false, pausing 10 ms each round. Queued messages wait while
 * host.encrypted is false.
 */
public final class SendWorker implements Runnable {

	final Session host;

	public SendWorker(Session host) {
		this.host = host;
		// The host gets a new queue, replacing any it had, so messages queued before this are
		// dropped.
		Session.attach(host, new SyncVector());
	}

	@Override
	public final void run() {
		for (; this.host.alive;) {
			try {
				if (this.host.encrypted) {
					// drain the host's queue, handing each item back to the host
					while (Session.items(host).size() > 0) {
						// Items are taken from the front, so the host processes them in the order
						// they were queued.
						Message item = (Message) Session.items(host).elementAt(0);
						Session.items(host).removeElementAt(0);
						Session.send(host, item);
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
