package unnamed

import java.util.regex.Matcher

/** A regex match found by ParcelUtils.findMatch: the matched text and range, and the next match in the same input. */
class FindResult(@JvmField val matcher: Matcher, @JvmField val input: CharSequence) {
    val value: String get() = matcher.group()
    val range: IntRange get() = matcher.start() until matcher.end()

    /** The next match after this one, or null; an empty match moves on by one character. */
    fun next(): FindResult? {
        val from = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        return if (from <= input.length) ParcelUtils.findMatch(matcher.pattern().matcher(input), from, input) else null
    }
}
