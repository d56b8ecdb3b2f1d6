@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** Java callers' name for ColumnScope/RowScope weight(1f): the element that shares the leftover space. */
object SpacerHelper {
    @JvmStatic fun weightFill(modifier: Modifier): Modifier = modifier.then(LayoutWeightElement(1f, true))
}
