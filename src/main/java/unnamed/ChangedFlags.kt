@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Java callers' name for androidx.compose.runtime.updateChangedFlags. */
object ChangedFlags {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun p(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
