package unnamed

/** Java callers' names for kotlin.ranges float helpers. */
object Floats {
    @JvmStatic fun coerceIn01(value: Float): Float = value.coerceIn(0.0f, 1.0f)
    /** Float bounds rounded to integer bounds (Rect.roundToIntRect). */
    @JvmStatic fun boundsOf(bounds: BoundsInfo): ScrollBounds = roundedBounds(bounds)
}
