package unnamed

import androidx.compose.ui.text.font.FontWeight

/** A font weight (1..1000) as SwitchCallback's font matching compares it; its companion holds the Java callers' names for FontWeight constants. */
class FontWeightValue(@JvmField val value: Int) : Comparable<FontWeightValue> {
    override fun compareTo(other: FontWeightValue): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is FontWeightValue && other.value == value
    override fun hashCode(): Int = value

    companion object {
    @JvmField val NORMAL = FontWeightValue(400)
    @JvmField val MEDIUM = FontWeightValue(500)
    @JvmField val STANDARD: FontWeight = FontWeight.Normal
    // The card body weights have no value in the code: the regular weight, and medium for Japanese text.
    @JvmField val DefaultWeight: FontWeight = FontWeight.Normal
    @JvmField val JapaneseWeight: FontWeight = FontWeight.Medium
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
}
}
