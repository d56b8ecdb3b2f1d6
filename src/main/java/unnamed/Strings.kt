package unnamed

/** Java callers' second name for kotlin.text functions (take and h0 take the count first). */
object Strings {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /**
     * The last argument is split's default-argument mask: 6 leaves ignoreCase and limit at their
     * defaults (no limit); without the limit bit (4) the call's limit is that same number.
     */
    @JvmStatic fun split(text: CharSequence, delimiters: Array<String>, mask: Int): List<String> =
        text.split(*delimiters, limit = if (mask and 4 != 0) 0 else mask)

    @JvmStatic fun take(n: Int, text: String): String = text.take(n)

    @JvmStatic fun h0(n: Int, text: String): String = text.take(n)

    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic fun removePrefix(text: String, prefix: CharSequence): CharSequence = text.removePrefix(prefix)
}
