package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.StateFlow

/** Java callers' names for collectAsState and Modifier.background, colours as raw values. */
object ComposeExt {
    /** collectAsState's state is produceState's remembered mutable state, which the callers hold as such. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): MutableState<T> = ComposableCalls.get(composer) { flow.collectAsState() } as MutableState<T>
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
