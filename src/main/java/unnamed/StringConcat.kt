/*
 * Joins parts with no separator. A null part appears as the text null.
 */
package unnamed

/** Shrinker outlines that join strings. */
object StringConcat {
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun concatThree(vararg parts: Any?): String = parts.joinToString("")

    /**
     * Changes the caller's builder: prefix first, then value.
     */
    @JvmStatic fun appendNumber(value: Int, prefix: String, builder: StringBuilder): String =
        builder.append(prefix).append(value).toString()
}
