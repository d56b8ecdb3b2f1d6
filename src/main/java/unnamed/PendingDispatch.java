package unnamed;

/**
 * A dispatch waiting to run: its host and the job that will run it (null once done).
 */
public final class PendingDispatch implements DispatchTarget {
    public final Object host;
    public Object job;

    public PendingDispatch(Object host) {
        this.host = host;
    }
}
