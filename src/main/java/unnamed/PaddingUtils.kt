/*
 * Static Java-facing names for Compose's Top and Start arrangements and for padding modifiers that
 * take plain floats as dp.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Java callers' names for Modifier.padding (defaults bits: one per side/axis left at 0) and the Arrangement start/top. */
object PaddingUtils {
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    /**
     * Sides are start-relative, so start and end swap in right-to-left layouts.
     */
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * horizontal pads both start and end, and vertical pads both top and bottom.
     */
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    /**
     * Gives the same padding as paddingSymmetricDefault, for callers that pass no mask.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
