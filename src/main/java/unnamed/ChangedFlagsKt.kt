package unnamed

/** Java callers' name for androidx.compose.runtime.updateChangedFlags. */
object ChangedFlagsKt {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ChangedFlags.updateChangedFlags(flags)
}
