@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Callers' name for ColumnScope's align modifier: the child is placed across the column by alignment. */
class AlignmentModifier(alignment: Alignment.Horizontal) : Modifier by (with(ColumnScopeInstance) { Modifier.align(alignment) })
