@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.layout.WindowInsetsHolder as LayoutInsetsHolder
import androidx.compose.runtime.Composer

/** Java callers' name for androidx.compose.foundation.layout.WindowInsetsHolder.current() (the window's insets). */
object WindowInsetsAccess {
    @JvmStatic fun current(composer: Composer): LayoutInsetsHolder = ComposableCalls.get(composer) { LayoutInsetsHolder.current() }
    /** The keyboard's and the status bar's insets, for a ComposerHandle caller that reads them as fields. */
    @JvmStatic fun current(composer: ComposerHandle): WindowInsetsValues = ComposableCalls.get(composer) {
        val holder = LayoutInsetsHolder.current()
        WindowInsetsValues(InsetsValue(holder.ime), InsetsValue(holder.statusBars))
    }
}
