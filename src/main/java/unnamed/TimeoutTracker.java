package unnamed;

/**
 * Keeps the last time it handled and the time it was completed with (-1 until then).
 */
public class TimeoutTracker implements DispatchTarget {
    public long handledAt = -1L;
    public long completedAt = -1L;

    public void handle(long time) {
        this.handledAt = time;
    }

    public void complete(long time) {
        this.completedAt = time;
    }
}
