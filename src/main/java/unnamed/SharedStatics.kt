package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Java callers' names for androidx.compose.foundation.layout.Arrangement constants. */
object SharedStatics {
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
}
