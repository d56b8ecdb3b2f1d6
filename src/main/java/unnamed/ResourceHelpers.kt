package unnamed

import androidx.compose.runtime.Composer

/** Callers' name for androidx.compose.ui.res.stringResource, read through the caller's composer. */
internal object ResourceHelpers {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
}
