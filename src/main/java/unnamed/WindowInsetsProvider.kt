package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composer

/** Java callers' name for the current window insets (the system bars), read through the caller's composer. */
object WindowInsetsProvider {
    class Current(@JvmField val insets: WindowInsets)

    @JvmStatic fun current(composer: Composer): Current = ComposableCalls.get(composer) { Current(WindowInsets.systemBars) }
}
