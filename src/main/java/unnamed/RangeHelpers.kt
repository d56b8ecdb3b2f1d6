package unnamed

/** Java callers' names for kotlin.ranges functions. */
object RangeHelpers {
    @JvmStatic fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
