package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

/** Shrinker name for androidx.compose.foundation.Image(bitmap) without a description, with its content scale. */
object bc {
    @JvmStatic fun c(bitmap: ImageBitmap, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) { Image(bitmap, null, modifier, contentScale = contentScale) }
}
