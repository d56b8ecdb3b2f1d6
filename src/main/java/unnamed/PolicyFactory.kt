package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Java callers' name for foundation's rowMeasurePolicy, through the caller's composer. */
object PolicyFactory {
    @JvmStatic fun rowPolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        RowPolicy(ComposableCalls.get(composer) { RowMeasurePolicies.a(horizontalArrangement, verticalAlignment) })
}

/** Callers' name for Arrangement.spacedBy(space) with its alignment (RowArrangement). */
class RowPadding(space: Float, rtlMirror: Boolean, alignment: RowArrangement) : Arrangement.Horizontal by Arrangement.spacedBy(space.dp, alignment.alignment)

/** The alignment of a spaced row's children; 0 is Start. */
class RowArrangement(kind: Int) {
    @JvmField val alignment: Alignment.Horizontal = if (kind == 0) Alignment.Start else Alignment.End
}
