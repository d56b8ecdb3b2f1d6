package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Java callers' names for androidx.compose.ui.text.font.FontWeight constants. */
object FontWeightValue {
    @JvmField val STANDARD: FontWeight = FontWeight.Normal
}
