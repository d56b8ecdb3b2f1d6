package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout

/** Java callers' name for androidx.compose.ui.graphics.Color(Long), as a raw colour value, and for the lazy layout's SubcomposeLayout. */
object ColorKt {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic @JvmName("Color") fun colorOf(argb: Long): Long = color(argb)

    /** A lazy layout's layout (foundation's LazyLayout ends in it): a SubcomposeLayout on [layout]'s state, measured by [measurePolicy] (an [ItemCallback]). */
    @JvmStatic @Composable fun lazyLayout(layout: RetainedValue, modifier: Modifier, measurePolicy: SuspendFunction2) =
        SubcomposeLayout(layout.state, modifier) { constraints -> measurePolicy.invoke(this, constraints) as MeasureResult }
}
