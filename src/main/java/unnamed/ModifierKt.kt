/*
 * Passes each call straight on to the androidx.compose.ui modifier function of the same name, so
 * Java code can chain modifiers without extension syntax.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize

/** Java callers' name for androidx.compose.ui modifier functions. */
object ModifierKt {
    /**
     * Materialize resolves composed modifiers against the given composer's composition.
     */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
