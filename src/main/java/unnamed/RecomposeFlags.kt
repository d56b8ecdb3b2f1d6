package unnamed

/** Java callers' name for androidx.compose.runtime.updateChangedFlags (a restart block's changed flags). */
object RecomposeFlags {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ChangedFlags.update(flags)
}
