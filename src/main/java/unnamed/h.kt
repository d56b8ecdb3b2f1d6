package unnamed

/** Shrinker holder of Kotlin's throws: d is the exhausted `when`, e an index range outside a list's size. */
object h {
    @JvmStatic fun d(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun e(start: Int, end: Int, size: Int, middle: String, first: String): Nothing =
        throw IndexOutOfBoundsException(first + start + middle + end + ", size: " + size)
}
