package stubs;

/**
 * STAND-IN: the job of the worker Base64Helper.startWorker runs is not in the program's files;
 * this one takes the same arguments and does nothing when run.
 */
public final class Worker implements Runnable {
    public Worker(String first, String second, String third, Callback done, Callback failed) {
    }

    public void run() {
    }
}
