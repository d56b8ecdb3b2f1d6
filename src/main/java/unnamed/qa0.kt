package unnamed

/** Shrinker holder of Kotlin's list reads. */
object qa0 {
    /** List.firstOrNull(). */
    @JvmStatic fun G0(list: List<*>): Any? = list.firstOrNull()
    /** List.getOrNull(index). */
    @JvmStatic fun H0(list: List<*>, index: Int): Any? = list.getOrNull(index)
}
