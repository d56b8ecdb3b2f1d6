package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

/** The pointer change a gesture follows (null once it has none). */
public final class SelectionRef {
    public PointerInputChange value;

    public SelectionRef(PointerInputChange value) {
        this.value = value;
    }
}
