package unnamed;

/** A text field's undo history as the key handler marks it: snapshotPending makes the next snapshot a new entry. */
public class UndoTracker {
    public boolean snapshotPending;
}
