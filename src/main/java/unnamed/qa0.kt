package unnamed

/** Shrinker holder of kotlin.collections list functions: H0 is getOrNull. */
object qa0 {
    @JvmStatic fun H0(list: List<*>, index: Int): Any? = list.getOrNull(index)
}
