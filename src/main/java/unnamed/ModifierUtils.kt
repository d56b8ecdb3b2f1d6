package unnamed

import androidx.compose.runtime.Composer

/** Java callers' name for androidx.compose.ui.res.stringResource (hands on to StringResources). */
object ModifierUtils {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materialize

/** Java callers' names for androidx.compose.ui.materialize and Modifier.alpha. */
object ModifierUtils {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
