package unnamed

/** Shrinker holder of list index checks: g throws for a toIndex past the size. */
object fq3 {
    @JvmStatic fun g(toIndex: Int, size: Int, middle: String, start: String): Nothing =
        throw IndexOutOfBoundsException(start + toIndex + middle + size + ").")
}
