/*
 * Looks up Android string resources during composition by reading the current Context from the
 * composer. m, string and get all call stringResource.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** Java callers' names for androidx.compose.ui.res.stringResource, read through the caller's composer. */
@OptIn(InternalComposeApi::class)
object StringResources {
    /**
     * Must run inside composition. An unknown id throws Resources.NotFoundException.
     */
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)
    @JvmStatic fun m(composer: Composer, id: Int): String = stringResource(composer, id)
    @JvmStatic fun string(composer: Composer, id: Int): String = stringResource(composer, id)
    @JvmStatic fun get(composer: Composer, id: Int): String = stringResource(composer, id)
}
