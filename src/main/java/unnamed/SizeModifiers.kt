/*
 * Exposes the layout size, fill and bounds modifiers as static methods and shared fields. Lengths
 * arrive as floats and become dp. In the bounded variants, an Int of default bits picks which
 * bounds to leave as Dp.Unspecified.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Java callers' names for androidx.compose.foundation.layout size modifiers, lengths in dp. */
object SizeModifiers {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * With defaults 1, the bounds are (Unspecified, max.dp); with 2, (min.dp, Unspecified); with
     * 3, neither bound is set. The result is wrapped in UiModifier.
     */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, defaults: Int): UiModifier = UiModifier(modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp))
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): UiModifier = UiModifier(modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp))
    /**
     * Built once when the object is first loaded, and shared by every caller.
     */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    /**
     * The defaults bits have no effect here.
     */
    @JvmStatic fun wrapContentHeight(modifier: Modifier, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier = modifier.wrapContentHeight()
    /**
     * Uses the same bit scheme as widthIn, applied to defaultMinSize's width and height.
     */
    @JvmStatic fun minWidth(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int): Modifier = modifier.defaultMinSize(if (defaults and 1 != 0) Dp.Unspecified else minWidth.dp, if (defaults and 2 != 0) Dp.Unspecified else minHeight.dp)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.then(Modifier.fillMaxHeight(fraction))
    /**
     * Wraps its own fillMaxSize instance in FillModifier, separate from fillMaxSize above.
     */
    @JvmField val FILL_MAX_SIZE: FillModifier = FillModifier(Modifier.fillMaxSize())
}
