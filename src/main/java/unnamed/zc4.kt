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
    /** CharSequence.contains(other, ignoreCase). */
    @JvmStatic fun D(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    /** indexOf(char, startIndex) with ignoreCase left at its default (mask 4). */
    @JvmStatic fun M(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int = text.indexOf(char, startIndex)
    /** lastIndexOf(char, startIndex) with ignoreCase left at its default (mask 4). */
    @JvmStatic fun R(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int = text.lastIndexOf(char, startIndex)
    /** CharSequence.contains(char). */
    @JvmStatic fun E(text: CharSequence, char: Char): Boolean = text.contains(char)
    /** Kotlin's String.take(n) (count first). */
    @JvmStatic fun h0(count: Int, text: String): String = text.take(count)
}
