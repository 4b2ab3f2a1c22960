/*
 * Starts a daemon thread named GmsDynamite that parks in wait() on itself and never ends on its
 * own.
 */
package app.loader;

/**
 * The "GmsDynamite" thread that findOrCreateLoaderThread looks for: a daemon that only waits, so it
 * stays alive as the holder of a context class loader.
 */
public final class LoaderThread extends Thread {

    public LoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        setDaemon(true);
    }

    @Override
    public final void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // Interruption is the only way out of the loop.
                    return;
                }
            }
        }
    }
}
