package unnamed

import androidx.compose.ui.graphics.Shadow

/** Java callers' name for an androidx.compose.ui.graphics.Shadow. */
class ShadowSpec(@JvmField val shadow: Shadow) {
    companion object {
        @JvmField val NONE: ShadowSpec = ShadowSpec(Shadow.None)
    }
}
