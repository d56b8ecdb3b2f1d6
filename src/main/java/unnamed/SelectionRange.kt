package unnamed

import androidx.compose.ui.text.TextRange

/**
 * Java callers' name for a text range as androidx.compose.ui.text.TextRange packs it: start in the high
 * 32 bits, end in the low 32 bits. The statics read a packed range through TextRange.
 */
class SelectionRange(@JvmField val packed: Long) {
    constructor(start: Int, end: Int) : this((start.toLong() shl 32) or (end.toLong() and 0xffffffffL))

    val packedValue: Long get() = packed

    val collapsed: Boolean get() = isCollapsed(packed)

    companion object {
        private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

        @JvmStatic fun isCollapsed(packed: Long): Boolean = range(packed).collapsed

        @JvmStatic fun sameRange(first: Long, second: Long): Boolean = range(first) == range(second)

        /** The lower end of the range (TextRange.min), where a highlight path starts. */
        @JvmStatic fun start(packed: Long): Int = range(packed).min

        /** The upper end of the range (TextRange.max), where a highlight path ends. */
        @JvmStatic fun end(packed: Long): Int = range(packed).max

        @JvmStatic fun length(packed: Long): Int = range(packed).length
    }
}
