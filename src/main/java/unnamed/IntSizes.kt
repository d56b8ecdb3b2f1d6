package unnamed

import androidx.compose.ui.unit.IntSize

/** The packed width/height value of androidx.compose.ui.unit.IntSize for Java callers (width in the high 32 bits). */
object IntSizes {
    @JvmStatic fun packed(size: Any): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
    @JvmStatic fun of(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
}
