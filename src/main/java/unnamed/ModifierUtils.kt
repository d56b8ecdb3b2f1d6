/*
 * Gives Java code string lookup and modifier helpers. StringResources serves stringResource,
 * materialize and alpha call androidx.compose.ui directly, and clip goes through CoroutineRunner.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materialize

/** Java callers' name for androidx.compose.ui.res.stringResource (hands on to StringResources). */
object ModifierUtils {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)

    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    /**
     * An alpha of 0.5f draws the content at half opacity; 1f leaves it unchanged.
     */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
    @JvmStatic fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = CoroutineRunner.o(modifier, shape)
}
