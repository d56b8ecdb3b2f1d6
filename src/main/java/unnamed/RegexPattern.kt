package unnamed

import java.util.regex.Pattern

/** Java callers' name for kotlin.text.Regex, read through its compiled pattern. */
class RegexPattern(pattern: String) {
    @JvmField val nativePattern: Pattern = Pattern.compile(pattern)
}
