/*
 * Lets callers apply Compose layout size modifiers, passing sizes as plain floats that are read as
 * dp.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Java callers' name for androidx.compose.foundation.layout size modifiers, dp as floats. */
object ColorHelper {
    /**
     * A single shared fillMaxSize modifier, built once when the object is initialised.
     */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    /**
     * A fraction of 0.5f makes the element fill half of the available height.
     */
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * Wraps the float as dp, so 48f becomes a height of 48.dp.
     */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    /**
     * Sets the same dp value for both width and height.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
