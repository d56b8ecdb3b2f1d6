package unnamed

/** Shrinker holder of collection checks: g throws for a toIndex past the size, p for an iterator with no next element. */
object fq3 {
    @JvmStatic fun g(toIndex: Int, size: Int, middle: String, start: String): Nothing =
        throw IndexOutOfBoundsException(start + toIndex + middle + size + ").")

    @JvmStatic fun p(): Nothing = throw NoSuchElementException()
}
