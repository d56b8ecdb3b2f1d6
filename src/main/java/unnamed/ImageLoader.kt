/*
 * Lets Java callers draw a Coil AsyncImage with no content description, run through
 * ComposableCalls.run on the composer they pass in.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Java callers' name for coil.compose.AsyncImage(model, null, modifier, contentScale). */
object ImageLoader {
    @JvmStatic fun render(model: Any?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) { AsyncImage(model, null, modifier, contentScale = contentScale) }
}
