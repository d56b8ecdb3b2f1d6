package unnamed

/** Kotlin's list helpers for Java callers. */
object ListHelpers {
    @JvmStatic fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
