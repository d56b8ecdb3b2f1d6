@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** Shrinker name for androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope weight). */
class ga2(weight: Float, fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)
