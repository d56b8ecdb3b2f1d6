package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Shrinker name for coil.compose.AsyncImage (model, description, modifier, content scale). */
object ch3 {
    @JvmStatic fun b(model: Any?, contentDescription: String?, modifier: Modifier, transform: Any?, contentScale: ContentScale, onState: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { AsyncImage(model, contentDescription, modifier, contentScale = contentScale) }
}
