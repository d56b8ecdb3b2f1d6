@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder as LayoutInsetsHolder
import androidx.compose.runtime.Composer

/** Shrinker name for WindowInsetsHolder.current(), read as fields: f the status bars' insets. */
object l61 {
    @JvmStatic fun q(composer: Composer): Insets = ComposableCalls.get(composer) { Insets(LayoutInsetsHolder.current().statusBars) }

    class Insets(@JvmField val f: WindowInsets)
}
