package unnamed

/** Java callers' name for kotlin.text functions (take has the count first). */
object StringHelpers {
    @JvmStatic fun take(n: Int, text: String): String = text.take(n)

    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun trimmed(text: CharSequence): CharSequence = text.trim()
}
