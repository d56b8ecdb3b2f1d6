package unnamed

import java.util.regex.Matcher

/** Callers' name for the match result kotlin.text builds over a java.util.regex.Matcher. */
class MatchResultWrapper(private val matcher: Matcher, private val input: CharSequence) {
    /** groupValues: group 0 is the whole match, a group that took part in nothing reads "". */
    fun getGroupValues(): MatchGroups = MatchGroups(matcher)
}

/** The group values of a match, as kotlin.text.MatchResult.groupValues lists them. */
class MatchGroups(private val matcher: Matcher) : AbstractList<String>() {
    override val size: Int get() = matcher.groupCount() + 1

    override fun get(index: Int): String = matcher.group(index) ?: ""
}
