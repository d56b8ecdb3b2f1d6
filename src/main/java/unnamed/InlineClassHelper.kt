package unnamed

/** Java callers' name for the foundation layout's outlined argument check. */
object InlineClassHelper {
    @JvmStatic fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
