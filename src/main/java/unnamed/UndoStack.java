package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * A text field's undo history: the undo chain (undoTop the latest state), the redo chain, and the characters the
 * undo chain holds. A snapshot of a new text pushes it and clears the redo chain; one that changes only the
 * selection replaces the top. Past maxStoredChars the oldest states are dropped.
 */
public final class UndoStack extends UndoTracker {
    public UndoEntry undoTop;
    public UndoEntry redoTop;
    public int storedChars;
    private final int maxStoredChars;

    public UndoStack(int maxStoredChars) {
        this.maxStoredChars = maxStoredChars;
    }

    public void makeSnapshot(TextFieldValue value) {
        UndoEntry top = undoTop;
        if (top != null && value.equals(top.item)) {
            return;
        }
        // A pending snapshot (after a key command) is pushed even when only the selection changed.
        if (top != null && !snapshotPending && value.getText().equals(((TextFieldValue) top.item).getText())) {
            undoTop = new UndoEntry(top.next, 13, value);
            return;
        }
        snapshotPending = false;
        undoTop = new UndoEntry(top, 13, value);
        redoTop = null;
        storedChars += value.getText().length();
        while (storedChars > maxStoredChars && undoTop.next != null) {
            dropOldest();
        }
    }

    // Rebuilds the chain without its bottom entry, the oldest state.
    private void dropOldest() {
        java.util.ArrayList<UndoEntry> entries = new java.util.ArrayList<>();
        for (UndoEntry e = undoTop; e != null; e = e.next) {
            entries.add(e);
        }
        if (entries.size() < 2) {
            return;
        }
        UndoEntry oldest = entries.remove(entries.size() - 1);
        storedChars -= ((TextFieldValue) oldest.item).getText().length();
        UndoEntry rebuilt = null;
        for (int i = entries.size() - 1; i >= 0; i--) {
            rebuilt = new UndoEntry(rebuilt, 13, entries.get(i).item);
        }
        undoTop = rebuilt;
    }
}
