package unnamed

/** Java callers' name for kotlin.text.substringBefore. */
object StringUtils {
    @JvmStatic fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)
}
