package unnamed

/** Java callers' name for kotlin's empty list. */
object NoItems {
    @JvmField val LIST: List<Any?> = emptyList()
}
