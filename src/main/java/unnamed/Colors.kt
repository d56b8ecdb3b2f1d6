package unnamed

import androidx.compose.ui.graphics.Color

/** Java callers' names for androidx.compose.ui.graphics.Color constants, as raw colour values. */
object Colors {
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
}
