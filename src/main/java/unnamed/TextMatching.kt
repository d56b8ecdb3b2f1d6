package unnamed

/** Java callers' name for kotlin.text.StringsKt.startsWith. */
object TextMatching {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
