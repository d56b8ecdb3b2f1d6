package unnamed

import androidx.compose.ui.input.key.Key

/** Compose's Key values as their raw key codes, for Java callers. */
object KeyCodes {
    @JvmField val defaultCode: Int = 0
    @JvmField val directionCenter: Long = Key.DirectionCenter.keyCode
    @JvmField val enter: Long = Key.Enter.keyCode
    @JvmField val numPadEnter: Long = Key.NumPadEnter.keyCode
    @JvmField val spacebar: Long = Key.Spacebar.keyCode

    @JvmStatic fun same(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun matches(first: Long, second: Long): Boolean = first == second

    // The keys of a text field's key bindings (androidx KeyMapping), under the names the key handler
    // (DispatchingFunction selector 15) gives them.
    @JvmField val LEFT: Long = Key.DirectionLeft.keyCode
    @JvmField val RIGHT: Long = Key.DirectionRight.keyCode
    @JvmField val UP: Long = Key.DirectionUp.keyCode
    @JvmField val DOWN: Long = Key.DirectionDown.keyCode
    @JvmField val CENTER: Long = Key.DirectionCenter.keyCode
    @JvmField val PAGE_UP: Long = Key.PageUp.keyCode
    @JvmField val PAGE_DOWN: Long = Key.PageDown.keyCode
    @JvmField val HOME_KEY: Long = Key.MoveHome.keyCode
    @JvmField val END_KEY: Long = Key.MoveEnd.keyCode
    @JvmField val ENTER: Long = Key.Enter.keyCode
    @JvmField val NUMPAD_ENTER: Long = Key.NumPadEnter.keyCode
    @JvmField val BACKSPACE: Long = Key.Backspace.keyCode
    @JvmField val FORWARD_DELETE: Long = Key.Delete.keyCode
    @JvmField val INSERT_KEY: Long = Key.Insert.keyCode
    @JvmField val PASTE_KEY: Long = Key.Paste.keyCode
    @JvmField val CUT_KEY: Long = Key.Cut.keyCode
    @JvmField val COPY_KEY: Long = Key.Copy.keyCode
    @JvmField val TAB_KEY: Long = Key.Tab.keyCode

    /** Ctrl+H deletes the previous character. */
    @JvmField val BACKSPACE_ALT: Long = Key.H.keyCode

    /** Ctrl+Backslash deselects. */
    @JvmField val ESCAPE: Long = Key.Backslash.keyCode
    @JvmField val COPY_SHORTCUT: Long = Key.C.keyCode
    @JvmField val PASTE_SHORTCUT: Long = Key.V.keyCode
    @JvmField val CUT_SHORTCUT: Long = Key.X.keyCode
    @JvmField val SELECT_ALL_SHORTCUT: Long = Key.A.keyCode
    @JvmField val REDO_SHORTCUT: Long = Key.Y.keyCode
    @JvmField val UNDO_SHORTCUT: Long = Key.Z.keyCode
}

/** A native key code as Compose's Key value. */
object KeyConverter {
    @JvmStatic fun toKey(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
