/*
 * A Map whose contents live in snapshot-versioned records, each holding an immutable persistent
 * map and a modification counter. Reads use the record visible to the current snapshot. A write
 * copies the current map through a builder and skips storing when the result equals the old map.
 * Otherwise it stores the new map in a writable record under the snapshot lock, retrying until
 * tryUpdate confirms the counter is unchanged, and notifies the snapshot of the write. The entry,
 * key and value views are three fixed collections bound to this map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements StateObject, Map, MutableMapMarker {
    /**
     * Head of the record chain; the snapshot system may replace it through setFirstStateRecord.
     */
    public StateMapStateRecord firstStateRecord;
    /**
     * Created once in the constructor with modes 0, 1 and 2, so entrySet, keySet and values return
     * the same objects on every call.
     */
    public final SnapshotMapCollection entrySet;
    public final SnapshotMapCollection keys;
    public final SnapshotMapCollection values;

    public SnapshotStateMap() {
        PersistentMap builder = PersistentMap.EMPTY;
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        StateMapStateRecord stateMapStateRecord = new StateMapStateRecord(snapshot.getId(), builder);
        // Inside a non-global snapshot, a second empty record with id 1 is chained after the
        // record for the current snapshot id.
        if (!(snapshot instanceof GlobalSnapshot)) {
            stateMapStateRecord.next = new StateMapStateRecord(1L, builder);
        }
        this.firstStateRecord = stateMapStateRecord;
        this.entrySet = new SnapshotMapCollection(this, 0);
        this.keys = new SnapshotMapCollection(this, 1);
        this.values = new SnapshotMapCollection(this, 2);
    }

    // Stores the new map only if the record was not modified since its modification count was read.
    public static final boolean tryUpdate(SnapshotStateMap stateMap, StateMapStateRecord stateMapStateRecord, int i, PersistentMap map) {
        boolean z;
        synchronized (SnapshotStateMapKt.sync) {
            // Example: a writer that read count 4 succeeds and leaves 5; a second writer that also
            // read 4 now sees 5, gets false and retries with fresh data.
            int modification = stateMapStateRecord.modification;
            if (modification == i) {
                stateMapStateRecord.map = map;
                z = true;
                stateMapStateRecord.modification = modification + 1;
            } else {
                z = false;
            }
        }
        return z;
    }

    public final StateMapStateRecord getReadableRecord() {
        return (StateMapStateRecord) SnapshotKt.readable(this.firstStateRecord, this);
    }

    @Override // unnamed.StateObject
    public final StateRecord getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override // java.util.Map
    public final void clear() {
        // Uses the current record to skip the write when the map is already the empty instance;
        // the comparison is by reference, not by contents.
        StateMapStateRecord current = (StateMapStateRecord) SnapshotKt.current(this.firstStateRecord);
        PersistentMap empty = PersistentMap.EMPTY;
        if (empty != current.map) {
            StateMapStateRecord stateMapStateRecord = this.firstStateRecord;
            Snapshot snapshot;
            // The writable record is taken under the global snapshot lock, with the map swapped
            // under the map's own sync inside it, the same nesting that put, putAll and remove
            // use.
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                StateMapStateRecord writable = (StateMapStateRecord) SnapshotKt.writableRecord(stateMapStateRecord, this, snapshot);
                synchronized (SnapshotStateMapKt.sync) {
                    writable.map = empty;
                    writable.modification++;
                }
            }
            // Notified only after both locks are released.
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        // Every read goes through getReadableRecord, so it sees the map as of the current
        // snapshot.
        return getReadableRecord().map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return getReadableRecord().map.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        return this.entrySet;
    }

    @Override // unnamed.StateObject
    public final void setFirstStateRecord(StateRecord stateRecord) {
        this.firstStateRecord = (StateMapStateRecord) stateRecord;
    }

    @Override
    public final Object get(Object key) {
        return getReadableRecord().map.get(key);
    }

    @Override
    public final boolean isEmpty() {
        return getReadableRecord().map.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.keys;
    }

    @Override
    public final Object put(Object key, Object value) {
        Object put;
        boolean d;
        // The map and its count are read together under sync and the new map is built outside any
        // lock; the store succeeds only if the count has not moved since.
        do {
            PersistentMap map;
            int modification;
            synchronized (SnapshotStateMapKt.sync) {
                StateMapStateRecord current = (StateMapStateRecord) SnapshotKt.current(this.firstStateRecord);
                map = current.map;
                modification = current.modification;
            }
            PersistentMapBuilder builder = map.builder();
            put = builder.put(key, value);
            PersistentMap map2 = builder.build();
            // An equal map means nothing changed, for example the same value was already stored,
            // so nothing is written or notified; the builder's result is still returned.
            if (Intrinsics.areEqual(map2, map)) {
                return put;
            }
            StateMapStateRecord stateMapStateRecord = this.firstStateRecord;
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                d = tryUpdate(this, (StateMapStateRecord) SnapshotKt.writableRecord(stateMapStateRecord, this, snapshot), modification, map2);
            }
            // Called on every attempt, including one whose tryUpdate failed and loops again.
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!d);
        return put;
    }

    @Override
    public final void putAll(Map map) {
        boolean d;
        do {
            PersistentMap map2;
            int modification;
            synchronized (SnapshotStateMapKt.sync) {
                StateMapStateRecord current = (StateMapStateRecord) SnapshotKt.current(this.firstStateRecord);
                map2 = current.map;
                modification = current.modification;
            }
            PersistentMapBuilder builder = map2.builder();
            builder.putAll(map);
            PersistentMap map3 = builder.build();
            // An empty argument, or one whose entries are already present, builds an equal map and
            // returns without a write.
            if (Intrinsics.areEqual(map3, map2)) {
                return;
            }
            StateMapStateRecord stateMapStateRecord = this.firstStateRecord;
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                d = tryUpdate(this, (StateMapStateRecord) SnapshotKt.writableRecord(stateMapStateRecord, this, snapshot), modification, map3);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!d);
    }

    @Override
    public final Object remove(Object key) {
        Object remove;
        boolean d;
        do {
            PersistentMap map;
            int modification;
            synchronized (SnapshotStateMapKt.sync) {
                StateMapStateRecord current = (StateMapStateRecord) SnapshotKt.current(this.firstStateRecord);
                map = current.map;
                modification = current.modification;
            }
            PersistentMapBuilder builder = map.builder();
            remove = builder.remove(key);
            PersistentMap map2 = builder.build();
            // Removing a missing key builds an equal map, so the method returns early without
            // writing.
            if (Intrinsics.areEqual(map2, map)) {
                return remove;
            }
            StateMapStateRecord stateMapStateRecord = this.firstStateRecord;
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                d = tryUpdate(this, (StateMapStateRecord) SnapshotKt.writableRecord(stateMapStateRecord, this, snapshot), modification, map2);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!d);
        return remove;
    }

    @Override
    public final int size() {
        PersistentMap map = getReadableRecord().map;
        // Reads the size field of the readable persistent map without walking its entries.
        return map.size;
    }

    @Override
    public final String toString() {
        // Uses the current record rather than the readable one and appends this object's hashCode
        // after "@".
        return "SnapshotStateMap(value=" + ((StateMapStateRecord) SnapshotKt.current(this.firstStateRecord)).map + ")@" + hashCode();
    }

    @Override
    public final Collection values() {
        return this.values;
    }
}
