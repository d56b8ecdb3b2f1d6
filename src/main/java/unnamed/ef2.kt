/*
 * Restricts a WindowInsets to the sides named by a bit mask, and delegates every inset query to
 * the restricted result of only.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/** Shrinker name for WindowInsets.only(sides), the sides as their raw bits (16 top, 32 bottom, 9 start, 6 end). */
class ef2(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(sidesOf(sides))

private fun sidesOf(bits: Int): WindowInsetsSides {
    var sides: WindowInsetsSides? = null
    /**
     * A side is added only when all bits of its mask are set. For example, bits 25 (16 + 9) give
     * Top plus Start, while bits 1 give no Start because 9 is not fully present.
     */
    fun add(mask: Int, side: WindowInsetsSides) { if (bits and mask == mask) sides = sides?.plus(side) ?: side }
    add(16, WindowInsetsSides.Top)
    add(32, WindowInsetsSides.Bottom)
    add(9, WindowInsetsSides.Start)
    add(6, WindowInsetsSides.End)
    /**
     * When no mask matches, Bottom is used.
     */
    return sides ?: WindowInsetsSides.Bottom
}
