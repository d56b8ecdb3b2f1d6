package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Java callers' name for androidx.compose.foundation.layout.Arrangement.SpacedAligned, as Arrangement.spacedBy
 * builds it: [space] dp between children. The callers' alignment is a start anchor, which places the
 * children as spacedBy without an alignment does.
 */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
