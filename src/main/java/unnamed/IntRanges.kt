/*
 * Clamps an Int or Float into min..max; min above max throws IllegalArgumentException.
 */
package unnamed

/** Java callers' name for kotlin.ranges.coerceIn. */
object IntRanges {
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
