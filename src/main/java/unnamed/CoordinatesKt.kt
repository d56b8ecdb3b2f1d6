/*
 * Shows coil's AsyncImage for callers that hold a Composer: loadImage runs it through
 * ComposableCalls.run with that composer, handing on the model, description, modifier, painters
 * and scale.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Java callers' name for coil.compose.AsyncImage(model, contentDescription, modifier, placeholder, contentScale, error). */
object CoordinatesKt {
    /**
     * The placeholder, error and contentScale arguments are passed to AsyncImage by name.
     */
    @JvmStatic fun loadImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, contentScale: ContentScale, error: Painter?, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) { AsyncImage(model, contentDescription, modifier, placeholder = placeholder, error = error, contentScale = contentScale) }
}
