package unnamed

/** Shrinker holder of Kotlin's array helpers. */
object em {
    /** Array.filterNotNull() as the ArrayList it builds. */
    @JvmStatic fun <T : Any> d0(items: Array<out T?>): ArrayList<T> = items.filterNotNullTo(ArrayList())
}
