package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shrinker name for androidx.compose.foundation.border(width dp, colour as a raw value, shape). */
object v62 {
    @JvmStatic fun q0(modifier: Modifier, width: Float, color: Long, shape: Shape): cp2 = cp2.of(modifier.border(width.dp, Color(color.toULong()), shape))
    /** CompositionLocalProvider(value) around the content lambda Java hands over. */
    @androidx.compose.runtime.Composable @JvmStatic
    fun J(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<androidx.compose.runtime.Composer, Int, Any?>) =
        androidx.compose.runtime.CompositionLocalProvider(value) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
}
