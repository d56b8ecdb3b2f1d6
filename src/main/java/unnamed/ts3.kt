/*
 * Builds a Row's measure policy from a horizontal arrangement and vertical alignment, then wraps
 * it in us3, whose equality follows the wrapped policy. The file-level suppression lets this file
 * reach library members the compiler would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import java.util.Locale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Shrinker name for androidx.compose.foundation.layout.rowMeasurePolicy. */
object ts3 {
    /**
     * ComposableCalls.get runs rowMeasurePolicy against the given composer, and changed is not
     * used. Because us3 compares the wrapped policy, whenever rowMeasurePolicy returns equal
     * policies the us3 values are equal too.
     */
    @JvmStatic fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): us3 =
        us3(ComposableCalls.get(composer) { androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment) })
}
