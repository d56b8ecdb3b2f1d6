/*
 * Exposes kotlin.text tests as static methods for Java.
 */
package unnamed

/** Java callers' name for kotlin.text tests. */
object TextChecks {
    /**
     * Empty or whitespace-only text counts as blank.
     */
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /**
     * Null also counts as blank.
     */
    @JvmStatic fun isNullOrBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic fun startsWithChar(text: CharSequence, char: Char): Boolean = text.startsWith(char)

    @JvmStatic fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)
}
