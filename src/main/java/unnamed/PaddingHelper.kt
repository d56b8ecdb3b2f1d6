/*
 * Gives Java callers static names for the top arrangement, for padding modifiers and for a text
 * button, each handed on to Layouts. It also composes a row of artwork images through the caller's
 * composer.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** Java callers' names for padding, the top arrangement and the material3 TextButton; and the login screen's artwork row. */
object PaddingHelper {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top

    /**
     * All four sides and the mask go to Layouts.paddingRelativeDefaults unchanged.
     */
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        Layouts.paddingRelativeDefaults(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        Layouts.paddingSymmetricDefaults(modifier, horizontal, vertical, mask)

    /**
     * Every argument, including the composer, changed and mask, reaches Layouts.TextButton exactly
     * as received.
     */
    @JvmStatic fun textButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, contentPadding: PaddingValues?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, mask: Int) =
        Layouts.TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask)

    /** The artwork pictures side by side, each an equal share of the row's width. */
    @JvmStatic fun imageRow(artwork: IntArray, modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // Items sit 8 dp apart and are centred vertically in the row.
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // One image per resource id, in array order; an empty array composes an empty row.
            for (id in artwork) {
                // weight(1f) splits the width left after the gaps equally. For example, three
                // images in a 316 dp row get (316 - 2 × 8) / 3 = 100 dp each, and
                // aspectRatio(0.6f) then makes each about 167 dp tall. The 2 dp padding insets the
                // fitted picture inside that box.
                Image(painterResource(id), null, Modifier.weight(1f).aspectRatio(0.6f).padding(2.dp), contentScale = ContentScale.Fit)
            }
        }
    }
}
