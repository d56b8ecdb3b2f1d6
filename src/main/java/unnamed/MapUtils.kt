package unnamed

/** Kotlin's Map.toMap (a copy that keeps the entry order) under the callers' name. */
object MapUtils {
    @JvmStatic fun <K, V> copyOf(map: Map<out K, V>): Map<K, V> = map.toMap()
}
