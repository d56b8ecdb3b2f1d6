package unnamed

import java.util.WeakHashMap

/** Callers' name for the per-view cache of window insets holders (read only for its side effect of loading the class). */
object ThemeCache {
    @JvmField val insetsCache: WeakHashMap<Any, Any> = WeakHashMap()
}
