package unnamed

import androidx.compose.ui.Alignment

/** Shrinker name for androidx.compose.ui.Alignment.Companion's constants, in its order from c (TopStart). */
object fw {
    @JvmField val c: Alignment = Alignment.TopStart
    @JvmField val g: Alignment = Alignment.Center
    @JvmField val f0: Alignment.Vertical = Alignment.Top
    @JvmField val g0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val i0: Alignment.Horizontal = Alignment.Start
    @JvmField val j0: Alignment.Horizontal = Alignment.CenterHorizontally
}
