@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.updateChangedFlags

/** androidx.compose.runtime.updateChangedFlags, for restart blocks written by hand. */
internal object ComposeChangedFlags {
    @JvmStatic fun update(flags: Int): Int = updateChangedFlags(flags)
}
