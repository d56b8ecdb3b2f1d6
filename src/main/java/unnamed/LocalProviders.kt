package unnamed

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalFocusManager

/** Callers' names for CompositionLocalProvider and the focus manager's composition local. */
object LocalProviders {
    @JvmField val FOCUS_CONTROLLER = LocalFocusManager

    /** The content run with [value] provided; the content is the composable lambda a Java caller remembered. */
    @JvmStatic fun provide(value: ProvidedValue<*>, content: ComposableLambda, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        CompositionLocalProvider(value) { content.invoke(currentComposer, 0) }
    }
}
