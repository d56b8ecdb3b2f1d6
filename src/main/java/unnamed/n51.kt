package unnamed

/** Shrinker name for kotlin.collections' empty map (a layout's alignment lines when it has none). */
object n51 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}
