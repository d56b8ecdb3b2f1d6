/*
 * Clamps a Long or Float into minimum..maximum for Java callers: coerceIn(15, 0, 10) gives 10.
 */
package unnamed

/** kotlin.ranges' coerceIn. */
object Ranges {
    @JvmStatic
    fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)
    @JvmStatic fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
