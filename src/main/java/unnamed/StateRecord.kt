package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Callers' name for androidx.compose.runtime.snapshots.StateRecord under its shrunk members:
 * a is assign (copy another record's value in), b is create (a record with the same value under an id).
 */
abstract class StateRecord(id: Long) : androidx.compose.runtime.snapshots.StateRecord(id) {
    abstract fun a(record: StateRecord)

    abstract fun b(id: Long): StateRecord

    final override fun assign(value: androidx.compose.runtime.snapshots.StateRecord) = a(value as StateRecord)

    final override fun create(): androidx.compose.runtime.snapshots.StateRecord = b(Snapshot.current.snapshotId)

    final override fun create(snapshotId: Long): androidx.compose.runtime.snapshots.StateRecord = b(snapshotId)
}
