package unnamed

/** Kotlin's list helpers for Java callers. */
object ListOps {
    @JvmStatic fun <T> last(list: List<T>): T = list.last()

    @JvmStatic fun <T> first(list: List<T>): T = list.first()

    @JvmStatic fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
