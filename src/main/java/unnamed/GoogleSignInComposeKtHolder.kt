@file:JvmName("GoogleSignInComposeKtHolder")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Java callers' name for coil.compose.AsyncImage (the image loader is Coil's singleton). */
object GoogleSignInComposeKt {
    @JvmStatic fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, contentScale: ContentScale, error: Painter?, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { AsyncImage(model, contentDescription, modifier, placeholder = placeholder, error = error, contentScale = contentScale) }
    /** asyncImage under the destiny gua sheet's name (an image request drawn as it loads). */
    @JvmStatic fun DrawUrlImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, contentScale: ContentScale, error: Painter?, composer: Composer, changed: Int, defaults: Int) =
        asyncImage(model, contentDescription, modifier, placeholder, contentScale, error, composer, changed, defaults)
}
