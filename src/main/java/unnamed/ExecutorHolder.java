package unnamed;

/**
 * Holds the Dispatcher a TaskExecutor hands its tasks to.
 */
public final class ExecutorHolder {
    public final Object dispatcher;

    public ExecutorHolder(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
