/*
 * Snapshot state record carrying a long timestamp. assign copies the timestamp from another
 * record. create builds a new record for a given snapshot id, or for the current snapshot's id,
 * carrying the same timestamp.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public final class TimestampedNode extends StateRecord {
    public long timestamp;

    public TimestampedNode(long lh, long j) {
        super(lh);
        this.timestamp = j;
    }

    @Override
    public final void assign(StateRecord ec) {
        ec.getClass();
        // The cast requires the other record to be a TimestampedNode, otherwise it throws
        // ClassCastException.
        this.timestamp = ((TimestampedNode) ec).timestamp;
    }

    @Override
    public final StateRecord create(long j) {
        return new TimestampedNode(j, this.timestamp);
    }

    @Override
    public final StateRecord create() {
        return create(Snapshot.Companion.getCurrent().getSnapshotId());
    }
}
