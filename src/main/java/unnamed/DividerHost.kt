/*
 * Wraps Material3's HorizontalDivider and Modifier.windowInsetsPadding for Java callers. The
 * SideInsets overload decodes a side bit field into WindowInsetsSides through sidesOf before
 * padding.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Java callers' names for Material3 HorizontalDivider and Modifier.windowInsetsPadding. */
object DividerHost {
    /**
     * thickness is read as dp and color as packed ULong colour bits.
     */
    @JvmStatic fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { HorizontalDivider(modifier, thickness.dp, Color(color.toULong())) }

    @JvmStatic fun insetsPadding(modifier: Modifier, insets: InsetsValue): Modifier = modifier.windowInsetsPadding(insets.insets)

    /**
     * Pads by the wrapped insets, limited to the sides decoded from the bit field.
     */
    @JvmStatic fun insetsPadding(modifier: Modifier, insets: SideInsets): Modifier =
        modifier.windowInsetsPadding(insets.insets.insets.only(sidesOf(insets.sides)))

    /** WindowInsetsSides from its bits: 16 Top, 32 Bottom, 9 Start, 6 End, 10 Left, 5 Right. */
    private fun sidesOf(bits: Int): WindowInsetsSides {
        var result: WindowInsetsSides? = null
        fun add(mask: Int, part: WindowInsetsSides) {
            // A side is added only when all of its mask's bits are set. With bits 9: 9&9 is 9, so
            // Start is added; 9&6 is 0, 9&10 is 8 and 9&5 is 1, so End, Left and Right are
            // skipped. The result is Start alone.
            if (bits and mask == mask) result = result?.plus(part) ?: part
        }
        add(16, WindowInsetsSides.Top)
        add(32, WindowInsetsSides.Bottom)
        add(9, WindowInsetsSides.Start)
        add(6, WindowInsetsSides.End)
        add(10, WindowInsetsSides.Left)
        add(5, WindowInsetsSides.Right)
        // When no mask matches, for example bits 0, the result falls back to Top plus Bottom.
        return result ?: (WindowInsetsSides.Top + WindowInsetsSides.Bottom)
    }
}
