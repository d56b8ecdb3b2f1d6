package unnamed

import java.util.WeakHashMap

/** Shrinker name for WindowInsetsHolder's per-view cache (w), read and dropped by the callers. */
object az4 {
    @JvmField val w = WeakHashMap<Any, Any>()
}
