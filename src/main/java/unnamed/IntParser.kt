/*
 * Static Java entry points that each pass straight to kotlin.text; several names share one body,
 * such as the three parsers and the two equality tests.
 */
package unnamed

/** Java callers' name for kotlin.text functions: replace, prefix and suffix tests, number parsing. */
object IntParser {
    @JvmStatic fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /**
     * Null rather than an exception for text that is no decimal Int or overflows, such as
     * "2147483648".
     */
    @JvmStatic fun parseIntOrNull(text: String): Int? = text.toIntOrNull()

    @JvmStatic fun parseOrNull(text: String): Int? = text.toIntOrNull()

    @JvmStatic fun B(text: String): Int? = text.toIntOrNull()

    /**
     * Takes nulls: two nulls match, one null does not.
     */
    @JvmStatic fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic fun textEquals(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
