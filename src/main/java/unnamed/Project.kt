/*
 * Lets Java code call foundation's Image with a painter and a mask. For indexes 2 to 6,
 * ComposableCalls.isDefault(mask, i) swaps in Image's own default for the modifier, alignment,
 * content scale, alpha and colour filter.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Java callers' name for androidx.compose.foundation.Image(painter, ...) with foundation's default mask (painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
object Project {
    @JvmStatic fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            fun d(i: Int) = ComposableCalls.isDefault(mask, i)
            // A null modifier, alignment or content scale also falls back to Modifier,
            // Alignment.Center or ContentScale.Fit, so Java may pass null without setting the bit;
            // painter and description are always used as given.
            Image(painter, contentDescription, if (d(2)) Modifier else modifier ?: Modifier, if (d(3)) Alignment.Center else alignment ?: Alignment.Center,
                if (d(4)) ContentScale.Fit else contentScale ?: ContentScale.Fit, if (d(5)) 1f else alpha, if (d(6)) null else colorFilter)
        }
}
