package unnamed

import androidx.compose.ui.text.style.TextDecoration

/** Shrinker name for TextDecoration's constants: c Underline. */
object zi4 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
}
