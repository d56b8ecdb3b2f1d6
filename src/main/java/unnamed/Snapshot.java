package unnamed;

/** The runtime's current snapshot as the snapshot map reads it (androidx.compose.runtime.snapshots.Snapshot). */
public class Snapshot {
    public final androidx.compose.runtime.snapshots.Snapshot snapshot;

    public Snapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public final long getId() {
        return snapshot.getSnapshotId();
    }
}
