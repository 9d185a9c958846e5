/*
 * Thread that, when started, passes its stored name to test on a new CallbackRunner built with
 * null.
 */
package app.ads;

public final class WorkerThread extends Thread {
    public final String name;

    public WorkerThread(String name) {
        this.name = name;
    }

    @Override
    public final void run() {
        new CallbackRunner(null).test(this.name);
    }
}
