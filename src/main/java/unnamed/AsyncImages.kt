/*
 * Three static entries that each end in Coil's AsyncImage. The first runs through
 * ComposableCalls.get, while b runs through ComposableCalls.run, and the Alignment overload
 * delegates to b.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Java callers' name for coil.compose.AsyncImage (the shrunk call's unused slots stay null). */
object AsyncImages {
    /**
     * Only model, contentDescription, modifier and contentScale reach Coil; Coil's other
     * parameters keep their defaults.
     */
    @JvmStatic fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Any?, contentScale: ContentScale, onState: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.get(composer) { AsyncImage(model, contentDescription, modifier, contentScale = contentScale) }
    /**
     * A null alignment becomes Alignment.Center.
     */
    @JvmStatic fun b(model: Any?, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale, onState: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { AsyncImage(model, contentDescription, modifier, alignment = alignment ?: Alignment.Center, contentScale = contentScale) }
    /**
     * Java picks this overload over the first when the fourth argument is typed as Alignment; it
     * gives the same result as b.
     */
    @JvmStatic fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale, onState: Any?, composer: Composer, changed: Int, defaults: Int) =
        b(model, contentDescription, modifier, alignment, contentScale, onState, composer, changed, defaults)
}
