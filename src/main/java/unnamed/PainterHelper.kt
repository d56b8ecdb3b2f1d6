/*
 * Loads a drawable resource as a Painter for Java callers.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Java callers' name for painterResource. */
object PainterHelper {
    /**
     * The one-argument call resolves to Compose's painterResource, run under the given composer.
     */
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = ComposableCalls.get(composer) { painterResource(id) }
}
