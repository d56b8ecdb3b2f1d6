package unnamed

/** kotlin.text.StringsKt under the shrinker's names. */
object zc4 {
    /** trimEnd(char) */
    @JvmStatic
    fun l0(text: String, char: Char): String = text.trimEnd(char)

    /** trim() */
    @JvmStatic
    fun k0(text: String): CharSequence = text.trim()

    /** removeSuffix() */
    @JvmStatic
    fun X(text: String, suffix: CharSequence): String = text.removeSuffix(suffix)
}
