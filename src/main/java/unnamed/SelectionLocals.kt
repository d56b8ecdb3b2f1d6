package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors

/** The text selection colours' composition local. */
object SelectionLocals {
    @JvmField val local = LocalTextSelectionColors
}
