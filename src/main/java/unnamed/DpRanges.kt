package unnamed

/** Java callers' name for kotlin.ranges.coerceAtMost. */
object DpRanges {
    @JvmStatic fun <T : Comparable<T>> atMost(value: T, maximumValue: T): T = value.coerceAtMost(maximumValue)
}
