package unnamed;

/** A snapshot map's record: its persistent map and a modification count that writers compare and bump. */
public final class StateMapStateRecord extends StateRecord {
    public PersistentMap map;
    public int modification;
    /** The record chained behind this one when the map is created in a nested snapshot. */
    public StateRecord next;

    public StateMapStateRecord(long id, PersistentMap map) {
        super(id);
        this.map = map;
    }

    @Override
    public void a(StateRecord record) {
        StateMapStateRecord other = (StateMapStateRecord) record;
        synchronized (SnapshotStateMapKt.sync) {
            this.map = other.map;
            this.modification = other.modification;
        }
    }

    @Override
    public StateRecord b(long id) {
        return new StateMapStateRecord(id, this.map);
    }
}
