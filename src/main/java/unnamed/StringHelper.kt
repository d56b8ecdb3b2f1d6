package unnamed

/** Shrinker outline of string building: the builder with [text] and then [end] appended, as a string. */
object StringHelper {
    @JvmStatic fun appendAndClose(builder: StringBuilder, text: String, end: Char): String = builder.append(text).append(end).toString()
}
