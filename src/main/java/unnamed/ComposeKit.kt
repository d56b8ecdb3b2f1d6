package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Java callers' names for layout arrangements, padding, list building and Material3 Button. */
object ComposeKit {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val END: Arrangement.Horizontal = Arrangement.End
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** Horizontal and vertical padding; bit 0 of the mask keeps the horizontal default (0), bit 1 the vertical. */
    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, mask)

    /** Padding per edge (start, top, end, bottom); each set mask bit keeps that edge's default (0). */
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        LayoutHelpers.paddingEach(modifier, start, top, end, bottom, mask)

    @JvmStatic fun listOf(items: Array<Any?>): List<Any?> = items.toList()

    /** Material3 Button; set mask bits keep the defaults of modifier (bit 1) and enabled (bit 2). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun button(
        onClick: Function0Callback, modifier: Modifier?, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = ComposableCalls.run(composer) {
        Button(
            onClick = { onClick.invoke() },
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            shape = shape,
            colors = colors,
            content = content as @androidx.compose.runtime.Composable RowScope.() -> Unit,
        )
    }
}
