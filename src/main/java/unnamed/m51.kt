package unnamed

/** Shrinker name for kotlin.collections.EmptyList. */
object m51 {
    @JvmField val a: List<Any?> = emptyList()
}
