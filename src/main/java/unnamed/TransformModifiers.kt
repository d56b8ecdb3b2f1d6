/*
 * Lets Java callers rotate a modifier chain by degrees, clockwise around the element's centre.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/** Java callers' name for androidx.compose.ui.draw.rotate. */
object TransformModifiers {
    @JvmStatic fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
