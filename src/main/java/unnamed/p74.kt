/*
 * Wraps Compose size modifiers so callers pass plain floats as dp lengths or fractions; most
 * results are wrapped by cp2.of, while p returns the bare Modifier and the field c holds a ready
 * full-size modifier in wa1.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight

/** Shrinker names for androidx.compose.foundation.layout size modifiers, lengths in dp. */
object p74 {
    /**
     * fraction is the share of the incoming maximum width, e.g. 0.5f fills half of it.
     */
    @JvmStatic fun f(modifier: Modifier, fraction: Float): cp2 = cp2.of(modifier.fillMaxWidth(fraction))
    @JvmStatic fun h(modifier: Modifier, height: Float): cp2 = cp2.of(modifier.height(height.dp))
    @JvmField val c: wa1 = wa1(Modifier.fillMaxSize())
    /** Modifier.fillMaxSize(fraction). */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): cp2 = cp2.of(modifier.fillMaxSize(fraction))
    @JvmStatic fun o(modifier: Modifier, size: Float): cp2 = cp2.of(modifier.size(size.dp))
    /**
     * The mask is passed on to SizeModifiers.widthIn untouched.
     */
    @JvmStatic fun t(modifier: Modifier, min: Float, max: Float, mask: Int): cp2 = cp2.of(SizeModifiers.widthIn(modifier, min, max, mask))
    /**
     * mask is not read, so this gives wrapContentHeight with its default alignment.
     */
    @JvmStatic fun u(modifier: Modifier, mask: Int): cp2 = cp2.of(modifier.wrapContentHeight())
    @JvmStatic fun p(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun s(modifier: Modifier, width: Float): cp2 = cp2.of(modifier.width(width.dp))
}
