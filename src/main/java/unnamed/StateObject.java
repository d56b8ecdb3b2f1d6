package unnamed;

/**
 * The runtime's StateObject as the snapshot map implements it: the object keeps its first record and
 * sets it through setFirstStateRecord; prepending a record chains the old first record behind it.
 */
public interface StateObject extends androidx.compose.runtime.snapshots.StateObject {
    void setFirstStateRecord(StateRecord record);

    @Override
    default void prependStateRecord(androidx.compose.runtime.snapshots.StateRecord value) {
        value.setNext$runtime(getFirstStateRecord());
        setFirstStateRecord((StateRecord) value);
    }
}
