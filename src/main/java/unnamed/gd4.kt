/*
 * Exposes four Kotlin string functions as static methods for Java callers: a prefix test,
 * replacement of every occurrence, an int parse that gives null on bad text, and null-aware
 * equality.
 */
package unnamed

/** Shrinker name for kotlin.text.StringsKt.startsWith. */
object gd4 {
    /**
     * With ignoreCase true, "Abc" starts with "ab".
     */
    @JvmStatic fun A(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    /** String.replace(old, new). */
    @JvmStatic fun y(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
    /** String.toIntOrNull. */
    @JvmStatic fun B(text: String): Int? = text.toIntOrNull()
    /** Kotlin's String.equals(other, ignoreCase). */
    @JvmStatic fun u(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
