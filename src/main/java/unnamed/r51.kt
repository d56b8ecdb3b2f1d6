package unnamed

/** Shrinker name for kotlin.collections.EmptySet. */
object r51 {
    @JvmField val a: Set<Any?> = emptySet()
}
