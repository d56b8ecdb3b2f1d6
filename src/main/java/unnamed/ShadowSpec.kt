package unnamed

import androidx.compose.ui.graphics.Shadow

/** Java callers' name for an androidx.compose.ui.graphics.Shadow. */
class ShadowSpec(@JvmField val shadow: Shadow) {
    companion object {
        @JvmField val NONE: ShadowSpec = ShadowSpec(Shadow.None)
    }
    /** A shadow of a raw colour value and blur radius (offset left at zero; defaults is the callers' mask). */
    constructor(color: Long, blurRadius: Float, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(androidx.compose.ui.graphics.Shadow(androidx.compose.ui.graphics.Color(color.toULong()), blurRadius = blurRadius))
}
