/*
 * Java entry points: a background handed on to z55.k, the profile chevron icon, and StateFlow
 * collection.
 */
package unnamed

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Java callers' name for Modifier.background(color, shape), the colour as a raw value. */
object ZSpacer {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = z55.k(modifier, color, shape)

    @JvmStatic fun chevronIcon(): IconVector = ProfileIcons.chevron

    /**
     * Collection runs through the caller's composer, so it must be called during composition;
     * MutableStateHolder.reading wraps the State.
     */
    @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer): MutableStateHolder<Any?> =
        MutableStateHolder.reading(ComposableCalls.get(composer) { flow.collectAsState() })
}
