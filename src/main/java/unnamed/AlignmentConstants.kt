/*
 * Exposes ten Compose alignment constants as static fields that Java code can read directly; each
 * field is read once, when the object is first initialised.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Java callers' names for androidx.compose.ui.Alignment.Companion constants. */
object AlignmentConstants {
    /**
     * These vertical alignments place a child across a row's height.
     */
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Bottom: Alignment.Vertical = Alignment.Bottom
    /**
     * Start and End follow the layout direction, so they swap sides in right-to-left layouts.
     */
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val End: Alignment.Horizontal = Alignment.End
    /**
     * These two-dimensional alignments position a child inside a box-like parent.
     */
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val TopCenter: Alignment = Alignment.TopCenter
    @JvmField val TopEnd: Alignment = Alignment.TopEnd
    @JvmField val Center: Alignment = Alignment.Center
}
