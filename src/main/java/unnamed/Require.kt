package unnamed

/** A failed require(): IllegalArgumentException with the prefix and the offending value. */
object Require {
    @JvmStatic
    fun fail(value: String, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

    @JvmStatic
    fun failWithNumber(value: Int, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
}
