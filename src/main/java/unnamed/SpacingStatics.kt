/*
 * Exposes Compose's rectangle shape and system-bars padding to Java callers as a static field and
 * a static method.
 */
package unnamed

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Java callers' names for androidx.compose.ui.graphics.RectangleShape and androidx.compose.foundation.layout.systemBarsPadding. */
object SpacingStatics {
    @JvmField val rectangleShape: Shape = RectangleShape
    /**
     * The padding is added after whatever the caller's modifier chain already holds.
     */
    @JvmStatic fun systemBarsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
