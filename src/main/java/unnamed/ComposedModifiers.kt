package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Java callers' name for Composer.materialize, under their modifier type. */
object ComposedModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): UiModifier = UiModifier(composer.materialize(modifier))
}
