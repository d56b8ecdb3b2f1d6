package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Shrinker name for FontWeight.Companion's weights (e: Medium). */
object xg1 {
    @JvmField val e: FontWeight = FontWeight.Medium
    @JvmField val g: FontWeight = FontWeight.Bold
}
