package unnamed

/** Scales sizes laid out for a 375dp-wide screen (a plain design width picked once here) to the actual screen width. */
object WidthScaling {
    @JvmStatic fun factorFor(screenWidthDp: Float): Float = screenWidthDp / 375.0f
}
