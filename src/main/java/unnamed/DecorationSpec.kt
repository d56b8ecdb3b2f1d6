package unnamed

import androidx.compose.ui.text.style.TextDecoration

/** Java callers' name for an androidx.compose.ui.text.style.TextDecoration. */
class DecorationSpec(@JvmField val decoration: TextDecoration) {
    companion object {
        @JvmField val NONE: DecorationSpec = DecorationSpec(TextDecoration.None)
    }
}
