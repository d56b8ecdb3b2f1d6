package unnamed;

/** One state on an undo or redo chain: item is the text field value, next the entry below it. */
public final class UndoEntry {
    public final UndoEntry next;
    public final int tag;
    public final Object item;

    /** tag is the kind the chain's callers pass (13 for undo entries); it does not change the entry. */
    public UndoEntry(UndoEntry next, int tag, Object item) {
        this.next = next;
        this.tag = tag;
        this.item = item;
    }
}
