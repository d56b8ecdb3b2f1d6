package unnamed

/** String helpers that Java callers reach by these names. */
object StringFormatter {
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
