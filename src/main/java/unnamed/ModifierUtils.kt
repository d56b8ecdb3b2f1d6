package unnamed

import androidx.compose.runtime.Composer

/** Java callers' name for androidx.compose.ui.res.stringResource (hands on to StringResources). */
object ModifierUtils {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
}
