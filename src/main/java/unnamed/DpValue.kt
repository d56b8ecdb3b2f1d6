package unnamed

/** Java callers' name for a boxed androidx.compose.ui.unit.Dp: a length in dp, ordered by its value. */
data class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue): Int = value.compareTo(other.value)
}
