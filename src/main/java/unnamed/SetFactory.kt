package unnamed

/** Java callers' name for kotlin.collections.setOf. */
object SetFactory {
    @JvmStatic fun setOf(vararg elements: String): Set<String> = kotlin.collections.setOf(*elements)
}
