package unnamed

/** Callers' name for androidx.compose.runtime.updateChangedFlags (handed on through ChangedFlags). */
object ChangedBits {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ChangedFlags.updateChangedFlags(flags)
}
