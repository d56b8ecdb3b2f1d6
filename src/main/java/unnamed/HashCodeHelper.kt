package unnamed

/** Shrinker outlines of the data-class hash fold: (hash + value's hash) * multiplier. */
object HashCodeHelper {
    @JvmStatic fun addString(value: String?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic fun addList(value: List<*>?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic fun addBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
