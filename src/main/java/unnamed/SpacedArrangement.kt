@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Java callers' name for Arrangement.spacedBy's arrangement (Arrangement.SpacedAligned): space in dp, mirrored in RTL when rtlMirror, leftover space placed by alignment. */
@Suppress("UNCHECKED_CAST")
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.SpacedAligned(space.dp, rtlMirror, (alignment as Function2<Int, LayoutDirection, Int>?)?.let { block -> { size: Int, direction: LayoutDirection -> block.invoke(size, direction) } })
