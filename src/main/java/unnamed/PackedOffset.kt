package unnamed

import androidx.compose.ui.geometry.Offset

/** Offsets packed into a long (x in the high 32 bits, y in the low), compared and shown as Compose's Offset. */
object PackedOffset {
    private fun unpack(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic fun isEqual(first: Long, second: Long): Boolean = unpack(first) == unpack(second)

    @JvmStatic fun asString(packed: Long): String = unpack(packed).toString()

    /** The Offset a packed value stands for (PackedOffset(0L) is the zero offset). */
    operator fun invoke(packed: Long): Offset = unpack(packed)
    /** Read by callers and not used. */
    @JvmField val SENTINEL: Int = 0
}
