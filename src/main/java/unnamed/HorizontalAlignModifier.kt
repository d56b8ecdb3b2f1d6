@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align). */
class HorizontalAlignModifier(alignment: Alignment.Horizontal) : Modifier by HorizontalAlignElement(alignment)
