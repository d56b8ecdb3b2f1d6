package unnamed

/** kotlin.ranges' coerceIn. */
object Ranges {
    @JvmStatic
    fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)
}
