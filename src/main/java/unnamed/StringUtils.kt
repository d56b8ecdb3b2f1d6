/*
 * Static wrappers that let Java call Kotlin's string functions, mostly by passing their arguments
 * straight through.
 */
package unnamed

/** Java callers' name for kotlin.text.substringBefore. */
object StringUtils {
    /**
     * If the delimiter is absent, the whole text is returned; "a:b" with ':' gives "a".
     */
    @JvmStatic fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun contains(text: CharSequence, char: Char): Boolean = text.contains(char)
    /**
     * The count comes first. A count past the length gives an empty string, and a negative count
     * throws.
     */
    @JvmStatic fun drop(count: Int, text: String): String = text.drop(count)
    /**
     * The last argument is not read; the search starts at startIndex.
     */
    @JvmStatic fun indexOf(text: CharSequence, char: Char, startIndex: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): Int = text.indexOf(char, startIndex)
    @JvmStatic fun startsWith(text: CharSequence, char: Char): Boolean = text.startsWith(char)
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
    @JvmStatic fun trimStart(text: String, char: Char): String = text.trimStart(char)
    /** split's default-argument mask 6 leaves ignoreCase and limit at their defaults. */
    @JvmStatic fun split(text: String, delimiters: Array<String>, defaults: Int): List<String> = text.split(*delimiters)
}
