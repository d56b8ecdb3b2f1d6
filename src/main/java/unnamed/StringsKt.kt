package unnamed

/** Java callers' names for kotlin.text functions. */
object StringsKt {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

    @JvmStatic fun k0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic fun take(n: Int, text: String): String = text.take(n)

    @JvmStatic fun takeFirst(n: Int, text: String): String = text.take(n)

    @JvmStatic fun startsWith(text: CharSequence, char: Char): Boolean = text.startsWith(char)

    /**
     * The last argument is split's default-argument mask: 6 leaves ignoreCase and limit at their
     * defaults (no limit); without the limit bit (4) the call's limit is that same number.
     */
    @JvmStatic fun a0(text: CharSequence, delimiters: Array<String>, mask: Int): List<String> =
        text.split(*delimiters, limit = if (mask and 4 != 0) 0 else mask)
}
