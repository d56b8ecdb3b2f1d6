package unnamed

import androidx.compose.ui.Alignment

/** Java callers' names for androidx.compose.ui.Alignment.Companion. */
object Alignments {
    @JvmField val centerVertically: VerticalAlignment = VerticalAlignment.CenterVertically
    @JvmField val CENTER_VERTICALLY: VerticalAlignment = VerticalAlignment.CenterVertically
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CenterVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val g0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val StartAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val startHorizontally: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_HORIZONTALLY: HorizontalAlign = HorizontalAlign(Alignment.CenterHorizontally)
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterHorizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val TOP_CENTER: Alignment = Alignment.TopCenter
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val CenterAlignment: Alignment = Alignment.Center
    @JvmField val BOTTOM_END: Alignment = Alignment.BottomEnd
    @JvmField val BOTTOM_CENTER: Alignment = Alignment.BottomCenter
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
    @JvmField val CenterEnd: Alignment = Alignment.CenterEnd
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmStatic fun horizontalGradient(colors: List<*>): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.Brush.horizontalGradient(colors.map { it as androidx.compose.ui.graphics.Color })
    @JvmStatic fun linearGradient(colors: List<*>): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.Brush.linearGradient(colors.map { it as androidx.compose.ui.graphics.Color })
    @JvmField val i0: Alignment.Horizontal = Alignment.Start
    @JvmField val j0: Alignment.Horizontal = Alignment.End
    @JvmField val Y: Alignment = Alignment.BottomCenter
    /** Brush.linearGradient(colors) between start and end (packed offsets; bits 1 and 2 of defaults leave them at the brush's own). */
    @JvmStatic fun linearGradient(colors: List<*>, start: Long, end: Long, defaults: Int): GradientBrush =
        GradientBrush(androidx.compose.ui.graphics.Brush.linearGradient(colors.map { it as androidx.compose.ui.graphics.Color },
            if (defaults and 2 != 0) androidx.compose.ui.geometry.Offset.Zero else androidx.compose.ui.geometry.Offset(start),
            if (defaults and 4 != 0) androidx.compose.ui.geometry.Offset.Infinite else androidx.compose.ui.geometry.Offset(end)))
    /** A horizontal gradient through colors (the divider fades from its first stop to its last). */
    @JvmStatic fun gradient(colors: List<*>): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.Brush.horizontalGradient(colors.map { it as androidx.compose.ui.graphics.Color })
    /** The across placement ListItemComposable's image boxes take (centred, as the images sit in their column). */
    @JvmField val boxAlignment: HorizontalAlignment = HorizontalAlignment(Alignment.CenterHorizontally)
    /** The home dock's chrome sits at the top centre of the dock, its check-in button at the bottom end. */
    @JvmField val chromeAlignment: Alignment = Alignment.TopCenter
    @JvmField val checkInAlignment: Alignment = Alignment.BottomEnd
    /** Coil's AsyncImage places its image at the centre; material3's PullToRefreshBox places its content at the top start. */
    @JvmField val ImageDefault: Alignment = Alignment.Center
    @JvmField val ContainerDefault: Alignment = Alignment.TopStart
}
