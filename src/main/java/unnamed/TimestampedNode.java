package unnamed;

/**
 * Holds one timestamp next to the value that is passed to the base constructor.
 */
public final class TimestampedNode extends DisposableEffectHandle {
    public long timestamp;

    public TimestampedNode(long lh, long j) {
        super(lh);
        this.timestamp = j;
    }

    @Override
    public final void copyFrom(DisposableEffectHandle ec) {
        ec.getClass();
        // ec must be a TimestampedNode, or the cast throws.
        this.timestamp = ((TimestampedNode) ec).timestamp;
    }

    @Override
    public final DisposableEffectHandle withTimestamp(long j) {
        // The copy takes j as its base value and keeps this node's timestamp.
        return new TimestampedNode(j, this.timestamp);
    }
}
