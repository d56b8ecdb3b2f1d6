package unnamed

/** Shrinker-merged holder; its members used here compare script codes. */
object UiHelpers {
    @JvmStatic fun isScript(script: String?, code: String): Boolean = script == code
}
