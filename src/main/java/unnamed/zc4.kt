package unnamed

/** Shrunk name of kotlin.text.StringsKt: P is isBlank, k0 trim, a0 split. */
object zc4 {
    @JvmStatic fun P(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun k0(text: CharSequence): CharSequence = text.trim()

    /**
     * The last argument is split's default-argument mask: 6 leaves ignoreCase and limit at their
     * defaults (no limit); without the limit bit (4) the call's limit is that same number.
     */
    @JvmStatic fun a0(text: CharSequence, delimiters: Array<String>, mask: Int): List<String> =
        text.split(*delimiters, limit = if (mask and 4 != 0) 0 else mask)

    /** trimEnd(char) */
    @JvmStatic
    fun l0(text: String, char: Char): String = text.trimEnd(char)

    /** removeSuffix() */
    @JvmStatic
    fun X(text: String, suffix: CharSequence): String = text.removeSuffix(suffix)
    @JvmStatic fun m0(text: String, char: Char): String = text.trimStart(char)
    @JvmStatic fun W(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
}
