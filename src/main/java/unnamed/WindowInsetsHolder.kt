package unnamed

import java.util.WeakHashMap

/** Java callers' name for androidx.compose.foundation.layout.WindowInsetsHolder (its per-view map, read but unused). */
object WindowInsetsHolder {
    @JvmField val viewMap: WeakHashMap<Any, Any> = WeakHashMap()
}
