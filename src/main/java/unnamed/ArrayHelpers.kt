package unnamed

/** Java callers' name for kotlin.collections.contains on arrays. */
object ArrayHelpers {
    @JvmStatic fun contains(array: CharArray, element: Char): Boolean = array.contains(element)
}
