@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset

/** Java callers' names for a Box's measure policy. */
object BoxComposables {
    /** A Box placing its content across by [horizontal] and down as [alignment] does, remembered for the two. */
    @JvmStatic fun boxMeasure(alignment: Alignment, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): BoxMeasurePolicy =
        ComposableCalls.get(composer) {
            remember(alignment, horizontal) {
                val placed = Alignment { size, space, layoutDirection ->
                    IntOffset(horizontal.align(size.width, space.width, layoutDirection), alignment.align(size, space, layoutDirection).y)
                }
                BoxMeasurePolicy(maybeCachedBoxMeasurePolicy(placed, false))
            }
        }
}
