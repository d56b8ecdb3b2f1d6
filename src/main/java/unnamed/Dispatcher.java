package unnamed;

/**
 * Dispatches tasks through its serial queue.
 */
public final class Dispatcher {
    public final SerialQueue queue = new SerialQueue();

    /** Starts the queue when it has not started yet. */
    public static void ensureStarted(SerialQueue queue) {
        queue.start();
    }
}
