package unnamed

/** Shrunk name of kotlin.text.StringsKt: P is isBlank, k0 trim, a0 split (the third argument is the limit). */
object zc4 {
    @JvmStatic fun P(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun k0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun a0(text: CharSequence, delimiters: Array<String>, limit: Int): List<String> =
        text.split(*delimiters, limit = limit)
}
