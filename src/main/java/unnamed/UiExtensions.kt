/*
 * Neither function keeps state. Only painterResource needs composition, so it runs its block
 * through ComposableCalls.get with the caller's composer.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Java callers' names for Modifier.height(IntrinsicSize) and painterResource, through the caller's composer. */
object UiExtensions {
    @JvmStatic fun intrinsicHeight(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)
    /**
     * changed is not read. The Painter is whatever ComposableCalls.get returns from the block.
     */
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = ComposableCalls.get(composer) { painterResource(id) }
}
