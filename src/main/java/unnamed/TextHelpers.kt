package unnamed

/** Java callers' names for kotlin.text functions. */
object TextHelpers {
    @JvmStatic fun firstOrNull(text: CharSequence): Char? = text.firstOrNull()
    @JvmStatic fun last(text: CharSequence): Char = text.last()
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
    /** split's limit check: a negative limit is an error. */
    @JvmStatic fun requireNonNegativeLimit(limit: Int) = require(limit >= 0) { "Limit must be non-negative, but was $limit" }
}
