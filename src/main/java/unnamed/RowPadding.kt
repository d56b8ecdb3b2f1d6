package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Callers' name for Arrangement.spacedBy's arrangement: space in dp, mirrored in RTL when rtlMirror, leftover space placed by alignment. */
class RowPadding(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.HorizontalOrVertical by SpacedArrangement(space, rtlMirror, alignment)
