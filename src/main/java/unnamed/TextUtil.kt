package unnamed

/** Holder of the kotlin.text calls the decompiled files make under this name. */
object TextUtil {
    @JvmStatic fun takePrefix(n: Int, text: String): String = text.take(n)
    @JvmStatic fun isBlank(text: String): Boolean = text.isBlank()
    @JvmStatic fun toBooleanOrNull(text: String): Boolean? = text.toBooleanStrictOrNull()
}
