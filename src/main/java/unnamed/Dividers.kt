/*
 * Exposes Material3's HorizontalDivider to Java callers, taking thickness and colour as raw
 * values.
 */
package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Java callers' name for androidx.compose.material3.HorizontalDivider(modifier, thickness, color). */
object Dividers {
    /**
     * thickness becomes dp and color is read as packed ULong colour bits.
     */
    @JvmStatic fun horizontalDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { HorizontalDivider(modifier, thickness.dp, Color(color.toULong())) }
}
