/*
 * Passes each call straight on to androidx.compose.ui, so Java code can materialize, fade and clip
 * modifiers without extension syntax.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize

/** Java callers' names for Composer.materialize, Modifier.alpha and Modifier.clip. */
object ModifierOps {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    /**
     * The alpha goes from 0f, which hides the content, to 1f, which leaves it fully opaque.
     */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
