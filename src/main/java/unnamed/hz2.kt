package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Shrinker names: windowInsetsPadding (i0) and material3's HorizontalDivider (j). */
object hz2 {
    @JvmStatic fun i0(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
    @JvmStatic fun j(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) { HorizontalDivider(modifier, thickness.dp, Color(color.toULong())) }

    /** g: a close button that runs the action (ActionLambda2's restart). */
    @Composable @JvmStatic fun g(action: o4) = IconButton(onClick = { action.invoke() }) { Icon(Icons.Filled.Close, contentDescription = null) }
    /** c: a text button showing the count that runs the action (ActionLambda2's restart). */
    @Composable @JvmStatic fun c(count: Int, action: o4) = TextButton(onClick = { action.invoke() }) { Text(count.toString()) }

    /** Cumulative arc lengths of a quarter ellipse at each degree, 0 to 90, that ArcEasing fills and reads. */
    @JvmField val a = FloatArray(91)
}
