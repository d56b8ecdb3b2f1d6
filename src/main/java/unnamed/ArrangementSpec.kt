package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space) as Java callers build it (space in dp, rtl mirroring, no extra alignment). */
class ArrangementSpec(space: Float, rtlMirror: Boolean, alignment: ArrangementLikeSpacing?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The alignment slot of ArrangementSpec; 0 is none. */
class ArrangementLikeSpacing(@JvmField val id: Int)
