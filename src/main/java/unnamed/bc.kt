package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

/** Shrinker names for androidx.compose.foundation.Image (bitmap or painter), and the close icon content c. */
object bc {
    /** The close button's icon content (an IconButton on a white circle). */
    @JvmField val c: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null, tint = Color.Black) }
    @JvmStatic fun c(bitmap: ImageBitmap, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) { Image(bitmap, null, modifier, contentScale = contentScale) }
    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter); mask bit 3 keeps the centre alignment, bit 5 full alpha; a null content scale is Fit. */
    @JvmStatic fun b(painter: x43, contentDescription: String?, modifier: Modifier, alignment: androidx.compose.ui.Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: at?, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            Image(
                painter, contentDescription, modifier,
                if (defaults and 8 != 0 || alignment == null) androidx.compose.ui.Alignment.Center else alignment,
                contentScale ?: ContentScale.Fit,
                if (defaults and 32 != 0) 1f else alpha,
                colorFilter?.toColorFilter()
            )
        }
}
