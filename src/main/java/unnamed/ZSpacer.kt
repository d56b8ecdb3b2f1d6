package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.StateFlow

/** Java callers' names for Modifier.background(color, shape), the row chevron icon and StateFlow.collectAsState. */
object ZSpacer {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun chevronIcon(): IconVector = ProfileIcons.chevron

    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Composer): MutableStateHolder =
        MutableStateHolder(ComposableCalls.get(composer) { flow.collectAsState() })
}
