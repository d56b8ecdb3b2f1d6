/*
 * Builds Compose padding values, a one-radius rounded shape and common size modifiers from plain
 * floats read as dp. The object's own name shadows Compose's PaddingValues, which is why those
 * builders are written fully qualified.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.foundation.layout.PaddingValues builders (dp values), and a rounded shape of one radius. */
object PaddingValues {
    /**
     * Start and end follow layout direction.
     */
    @JvmStatic fun create(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * The same amount on all four sides.
     */
    @JvmStatic fun all(all: Float): androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(all.dp)
    @JvmStatic fun roundedAll(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /**
     * One shared modifier that fills all the space offered.
     */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    /**
     * Takes a fraction of the maximum width; for example, 0.5 in a 360 dp parent gives 180 dp.
     */
    @JvmStatic fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * The same dp size on both axes.
     */
    @JvmStatic fun o(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
