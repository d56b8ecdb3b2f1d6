package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** Shrinker name for Coil's AsyncImage (as AsyncImages.b). */
object ch3 {
    @JvmStatic fun b(model: Any?, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale, onState: Any?, composer: Composer, changed: Int, defaults: Int) =
        AsyncImages.b(model, contentDescription, modifier, alignment, contentScale, onState, composer, changed, defaults)
}
