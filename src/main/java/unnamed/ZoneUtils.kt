/*
 * Java entry points: background modifiers from a raw colour Long, StateFlow collection and a back
 * handler, the last two run through the caller's composer.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.StateFlow
import androidx.activity.compose.BackHandler

/** Java callers' names for androidx.compose.foundation's background and androidx.compose.runtime's collectAsState. */
object ZoneUtils {
    /**
     * toULong keeps the Long's bits, the packed form Color expects, even when the Long is
     * negative.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = ComposableCalls.get(composer) { flow.collectAsState() }

    @JvmStatic fun backgroundColor(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /**
     * Defaults bit 0 set means enabled was omitted, so the handler is on; changed is never read.
     */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0Callback, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { BackHandler(if (defaults and 1 != 0) true else enabled) { onBack() } }
}
