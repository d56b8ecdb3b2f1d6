package unnamed

/** Shrinker name for kotlin.text.StringsKt.startsWith. */
object gd4 {
    @JvmStatic fun A(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
