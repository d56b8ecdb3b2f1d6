package unnamed

/** Java callers' name for kotlin.text.StringsKt.replace(old, new), case-sensitive. */
object StringReplacements {
    @JvmStatic fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
