package unnamed

/** Shrinker name for kotlin.ranges coerceIn on ints. */
object mj3 {
    @JvmStatic fun j(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
