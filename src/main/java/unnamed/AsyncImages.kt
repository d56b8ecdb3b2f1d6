package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Java callers' name for coil.compose.AsyncImage with a content scale and alignment; the rest take coil's defaults. */
object AsyncImages {
    @JvmStatic fun b(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, alignment: Alignment, onState: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { AsyncImage(model, contentDescription, modifier, alignment = alignment, contentScale = contentScale) }
}
