package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/** The alignment lambda of Arrangement.spacedBy(space, Alignment.Start): the offset of a block within the free size. */
class SpacingAlignment(private val which: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.Start.align(0, size, layoutDirection)
}
