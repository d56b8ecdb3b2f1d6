package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Java callers' names for androidx.compose.foundation.layout composables. */
object FollowupComposables {
    @Composable @JvmStatic
    fun h(modifier: Modifier) = Spacer(modifier)
}
