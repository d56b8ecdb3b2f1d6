package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Java callers' names for androidx.compose.foundation.layout padding and Arrangement. */
object GuidanceComposeUtils {
    @JvmField val e: Arrangement.Horizontal = Arrangement.Start
}
