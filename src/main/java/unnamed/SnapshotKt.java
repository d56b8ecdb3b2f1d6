/*
 * Forwards to the Compose runtime's snapshot functions, wrapping and unwrapping snapshots so
 * callers can use the local Snapshot type. Before any record chain reaches the runtime, chained
 * links a map record's own next pointer into the runtime's chain.
 */
package unnamed;

/** The runtime's snapshot functions (androidx.compose.runtime.snapshots.SnapshotKt) under the snapshot map's types. */
public final class SnapshotKt {
    /**
     * Read once, when the class is initialised; it is the same lock object the runtime holds.
     */
    public static final Object lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

    private SnapshotKt() {
    }

    public static Snapshot currentSnapshot() {
        androidx.compose.runtime.snapshots.Snapshot snapshot = androidx.compose.runtime.snapshots.SnapshotKt.currentSnapshot();
        // A global snapshot gets the GlobalSnapshot wrapper, so callers can tell it apart with
        // instanceof.
        return snapshot instanceof androidx.compose.runtime.snapshots.GlobalSnapshot ? new GlobalSnapshot(snapshot) : new Snapshot(snapshot);
    }

    /**
     * readable, current and writableRecord all pass the record through chained first, so the
     * runtime sees the full chain.
     */
    public static StateRecord readable(StateRecord record, StateObject state) {
        return androidx.compose.runtime.snapshots.SnapshotKt.readable(chained(record), state);
    }

    public static StateRecord current(StateRecord record) {
        return androidx.compose.runtime.snapshots.SnapshotKt.current(chained(record));
    }

    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot) {
        return androidx.compose.runtime.snapshots.SnapshotKt.writableRecord(chained(record), state, snapshot.snapshot);
    }

    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        androidx.compose.runtime.snapshots.SnapshotKt.notifyWrite(snapshot.snapshot, state);
    }

    /** A map record's next, set by the map's constructor, goes into the runtime's record chain before the chain is read. */
    private static StateRecord chained(StateRecord record) {
        if (record instanceof StateMapStateRecord) {
            StateRecord next = ((StateMapStateRecord) record).next;
            // Links only when the runtime's next is still unset, so an existing chain is never
            // overwritten, and repeated calls change nothing.
            if (next != null && record.getNext$runtime() == null) {
                record.setNext$runtime(next);
            }
        }
        return record;
    }
}
