package unnamed

/** Offset.copy(y = ...) on a packed offset (x float bits high, y low); the int is the copy's defaults mask. */
object OffsetMath {
    @JvmStatic fun withY(offset: Long, y: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): Long =
        (offset and -0x100000000L) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}
