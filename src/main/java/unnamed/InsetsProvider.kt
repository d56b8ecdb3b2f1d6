package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.WeakHashMap

/** The current window insets a sheet pads its content by: the keyboard's (WindowInsets.ime). */
class InsetsProvider(@JvmField val sheetInsets: WindowInsets) {
    companion object {
        @JvmStatic fun current(composer: Composer): InsetsProvider = InsetsProvider(ComposableCalls.get(composer) { WindowInsets.ime })
    }
}

/** Java callers' name for androidx.compose.foundation.layout.windowInsetsPadding. */
object InsetsModifiers {
    @JvmStatic fun padding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

/** The per-view insets cache the window-insets holder keeps; callers only touch it. */
object ViewCache {
    @JvmField val views = WeakHashMap<Any, Any>()
}
