package unnamed

import androidx.compose.ui.text.style.TextDecoration

/** Java callers' name for the plain text decoration (androidx.compose.ui.text.style.TextDecoration.None). */
object FontDefaults {
    @JvmField val standard: TextDecoration = TextDecoration.None
}
