package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs its tasks one after another on its own thread, once started.
 */
public final class SerialQueue {
    public ExecutorService worker;

    public final synchronized void start() {
        if (this.worker == null) {
            this.worker = Executors.newSingleThreadExecutor();
        }
    }

    public final void enqueue(Runnable task) {
        this.worker.execute(task);
    }
}
