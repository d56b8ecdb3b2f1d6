/*
 * Exposes Compose alignments, the coroutine Job context key and a horizontal gradient builder to
 * Java callers as plain fields and one static method.
 */
package unnamed

import androidx.compose.ui.Alignment
import kotlinx.coroutines.Job

/** Callers' names for androidx.compose.ui.Alignment constants and the coroutine Job key. */
internal object SharedConstants {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val topAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    @JvmField val jobKey: Job.Key = Job
    /**
     * The colours are spaced evenly from left to right across the area the brush fills.
     */
    @JvmStatic fun gradientBrush(colors: List<androidx.compose.ui.graphics.Color>): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.Brush.horizontalGradient(colors)
}
