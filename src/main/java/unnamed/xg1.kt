package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Shrinker name for androidx.compose.ui.text.font.FontWeight.Companion (g: W700, Bold). */
object xg1 {
    @JvmField val g: FontWeight = FontWeight.Bold
}
