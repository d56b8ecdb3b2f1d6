package unnamed

/** Java callers' names for kotlin.text functions. */
object StringsKt {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

    @JvmStatic fun take(n: Int, text: String): String = text.take(n)
}
