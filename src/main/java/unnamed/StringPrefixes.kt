package unnamed

/** Java callers' name for kotlin.text.startsWith(prefix, ignoreCase). */
object StringPrefixes {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
