package unnamed

import androidx.compose.ui.text.style.TextDecoration

/** Java callers' name for androidx.compose.ui.text.style.TextDecoration.Underline. */
object TextDecorations {
    @JvmField val UNDERLINE: TextDecoration = TextDecoration.Underline
}
