package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Where spaced items sit; kind 0 packs them at the start. */
class SpacingEdge(@JvmField val kind: Int)

/** An arrangement spacing its items `space` dp apart (Arrangement.spacedBy), for rows and columns alike. */
class SpacingSpec(space: Float, rtlMirror: Boolean, edge: SpacingEdge) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    /** The alignment slot of a spacedBy as its shrunk constructor takes it (no space of its own). */
    constructor(kind: Int) : this(0.0f, true, SpacingEdge(kind))
}
