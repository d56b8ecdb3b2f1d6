/*
 * Gathers three forwarding helpers: two string lookups by resource id that pass the composer
 * along, and an aspect-ratio modifier. Each hands its arguments straight to StringResources,
 * ComposeResources or aspectRatio with no logic of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import java.util.Locale

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.aspectRatio

/** Shrinker name for androidx.compose.ui.res.stringResource (m plain, l with format arguments). */
object fj3 {
    /**
     * Takes the composer first and then the id, which is the reverse of l's order, so each caller
     * must match the function's own layout.
     */
    @JvmStatic fun m(composer: Composer, id: Int): String = StringResources.m(composer, id)
    /**
     * Takes the id and arguments before the composer and passes all three unchanged to
     * ComposeResources.formattedStringResource.
     */
    @JvmStatic fun l(id: Int, args: Array<Any>, composer: Composer): String = ComposeResources.formattedStringResource(id, args, composer)
    /** Modifier.aspectRatio(ratio) */
    @JvmStatic fun n(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
