package unnamed

import androidx.compose.ui.text.style.LineHeightStyle

/** Shrinker holder of LineHeightStyle.Alignment's values: b is Center. */
object if2 {
    @JvmField val b: Any = LineHeightStyle.Alignment.Center
}
