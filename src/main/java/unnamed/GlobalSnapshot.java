package unnamed;

/** The runtime's global snapshot (androidx.compose.runtime.snapshots.GlobalSnapshot) as SnapshotKt.currentSnapshot gives it. */
public final class GlobalSnapshot extends Snapshot {
    public GlobalSnapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        super(snapshot);
    }
}
