/*
 * Adapts Java-style calls to material3's Surface. a builds a plain surface with tonal and shadow
 * elevation. c builds a clickable surface with an enabled state, a border and an interaction
 * source. Both take colours as raw longs turned back into Color through toULong, elevations as
 * floats read as dp, and content as an untyped composable body. Each Surface call runs inside
 * ComposableCalls.run with the caller's composer.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shrinker names for material3's Surface: a plain (with a shadow), c clickable (with a border). Colours as raw values. */
object ff4 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // The content arrives as Any and is cast to the two-argument composable function
            // shape, so a value that is not a Function2 fails here with ClassCastException.
            val body = content as Function2<Composer, Int, Any?>
            // When ComposableCalls.isDefault reports position 3 of mask as defaulted, the content
            // colour is derived from the surface colour by contentColorFor instead of using the
            // raw value.
            Surface(modifier, shape, Color(color.toULong()),
                contentColor = if (ComposableCalls.isDefault(mask, 3)) contentColorFor(Color(color.toULong())) else Color(contentColor.toULong()),
                tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp) { body.invoke(currentComposer, 0) }
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, border: BorderStroke?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            val body = content as Function2<Composer, Int, Any?>
            // When position 2 is defaulted, enabled is forced to true, and a null modifier becomes
            // the empty Modifier. An interaction source that is not a MutableInteractionSource,
            // null included, is replaced by one remembered across recompositions.
            Surface({ onClick.invoke() }, modifier ?: Modifier, if (ComposableCalls.isDefault(mask, 2)) true else enabled, shape, Color(color.toULong()),
                contentColor = if (ComposableCalls.isDefault(mask, 5)) contentColorFor(Color(color.toULong())) else Color(contentColor.toULong()),
                tonalElevation = tonalElevation.dp, border = border,
                interactionSource = (interactionSource as? MutableInteractionSource) ?: remember { MutableInteractionSource() }) {
                // The body always receives the current composer and a changed mask of 0.
                body.invoke(currentComposer, 0)
            }
        }
}
