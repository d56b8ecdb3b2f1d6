package unnamed

/** A velocity packed as two floats (x in the high 32 bits, y in the low), as androidx.compose.ui.unit.Velocity keeps it. */
object SlideMath {
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    /** Velocity.copy: [defaults] bit 1 keeps [packed]'s x, bit 2 its y; the other parts take x and y. */
    fun copy(packed: Long, x: Float, y: Float, defaults: Int): Long {
        val newX = if (defaults and 1 != 0) x(packed) else x
        val newY = if (defaults and 2 != 0) y(packed) else y
        return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
