package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** A pointer change (androidx PointerInputChange): its position packed (x's float bits high, y's low) and consume. */
class TouchChange(private val change: PointerInputChange) {
    @JvmField val position: Long =
        (change.position.x.toRawBits().toLong() shl 32) or (change.position.y.toRawBits().toLong() and 0xffffffffL)

    fun consume() = change.consume()
}
