package unnamed

/** Java callers' name for kotlin.text.toDoubleOrNull. */
object DoubleParser {
    @JvmStatic fun parseOrNull(text: String): Double? = text.toDoubleOrNull()
}
