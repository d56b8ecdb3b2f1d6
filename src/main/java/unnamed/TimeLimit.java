package unnamed;

/**
 * A point in time that can be reset and moved by a duration.
 */
public abstract class TimeLimit {
    public abstract void reset();

    public abstract TimeLimit plus(long duration);

    public abstract TimeLimit minus(long duration);
}
