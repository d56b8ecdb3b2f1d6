package unnamed

/** String concatenation as the shrinker outlined it. */
object x51 {
    @JvmStatic
    fun j(first: String?, second: String?): String = first + second

    /** A prefix and a number as one message. */
    @JvmStatic fun i(prefix: String, value: Long): String = prefix + value
    /** a + b + c + d. */
    @JvmStatic fun h(a: String, b: Int, c: String, d: Int): String = a + b + c + d
    /** a + b + c. */
    @JvmStatic fun k(a: String?, b: String?, c: String?): String = a + b + c
}
