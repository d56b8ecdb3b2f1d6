package unnamed

/** Kotlin's list helpers for Java callers. */
object ListOps {
    @JvmStatic fun <T> last(list: List<T>): T = list.last()
}
