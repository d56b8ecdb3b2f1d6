/*
 * Lets Java code add a border from raw numbers.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Java callers' name for androidx.compose.foundation.border(width, color, shape). */
object BorderModifiers {
    /**
     * width is taken as dp, and color's Long bits are reread as Compose's packed ULong colour.
     */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
}
