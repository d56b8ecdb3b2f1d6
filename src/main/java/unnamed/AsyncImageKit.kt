/*
 * Runs Coil's AsyncImage inside the given composer through ComposableCalls.run, always with a null
 * content description.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Java callers' name for coil.compose.AsyncImage(model, ...) with placeholder and error painters. */
object AsyncImageKit {
    /**
     * placeholder, error and fallback are passed to Coil by name, so a null painter leaves that
     * slot empty.
     */
    @JvmStatic fun asyncImage(model: Any?, modifier: Modifier, placeholder: Painter?, error: Painter?, fallback: Painter?, contentScale: ContentScale, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) { AsyncImage(model, null, modifier, placeholder = placeholder, error = error, fallback = fallback, contentScale = contentScale) }
}
