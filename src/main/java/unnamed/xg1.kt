package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Shrinker name for FontWeight.Companion's weights from Medium (e) up: e Medium, f SemiBold, g Bold, h ExtraBold. */
object xg1 {
    @JvmField val e: FontWeight = FontWeight.Medium
    @JvmField val f: FontWeight = FontWeight.SemiBold
    @JvmField val g: FontWeight = FontWeight.Bold
    @JvmField val h: FontWeight = FontWeight.ExtraBold
}
