/*
 * Hands every argument unchanged to GoogleSignInComposeKt.asyncImage, giving Java callers one
 * static entry for the image call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Java callers' name for Coil's AsyncImage (GoogleSignInComposeKt.asyncImage hands it on). */
object AsyncImageHost {
    @JvmStatic fun image(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, contentScale: ContentScale, error: Painter?, composer: Composer, changed: Int, defaults: Int) =
        GoogleSignInComposeKt.asyncImage(model, contentDescription, modifier, placeholder, contentScale, error, composer, changed, defaults)
}
