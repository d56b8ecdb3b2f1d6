package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Java callers' name for androidx.compose.foundation.Image(painter, ...); mask bits 3, 5 and 6 leave alignment, alpha and colour filter. */
object ImageComposables {
    @JvmStatic fun image(painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            Image(painter, contentDescription, modifier, if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment, if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale, if (defaults and 32 != 0) 1f else alpha, if (defaults and 64 != 0) null else colorFilter)
        }

    /** Image(bitmap) with no content description, as the picture divination shows the picture taken. */
    @JvmStatic fun Image(bitmap: ImageBitmap, modifier: Modifier, contentScale: ContentScale, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) { androidx.compose.foundation.Image((bitmap as? BitmapImage)?.image ?: bitmap, null, modifier, contentScale = contentScale) }
}
