package unnamed

import androidx.compose.foundation.layout.IntrinsicSize

/** Java callers' name for androidx.compose.foundation.layout.IntrinsicSize. */
object IntrinsicSizeMode {
    @JvmField val Min: IntrinsicSize = IntrinsicSize.Min
}
