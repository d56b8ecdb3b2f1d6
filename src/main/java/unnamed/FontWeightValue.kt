package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Java callers' names for androidx.compose.ui.text.font.FontWeight constants. */
object FontWeightValue {
    @JvmField val STANDARD: FontWeight = FontWeight.Normal
    // The card body weights have no value in the code: the regular weight, and medium for Japanese text.
    @JvmField val DefaultWeight: FontWeight = FontWeight.Normal
    @JvmField val JapaneseWeight: FontWeight = FontWeight.Medium
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
}
