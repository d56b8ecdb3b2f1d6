package unnamed

/** String concatenation as the shrinker outlined it. */
object x51 {
    @JvmStatic
    fun j(first: String?, second: String?): String = first + second
}
