package unnamed

import java.util.WeakHashMap

/** The view map that WindowInsetsHolder.current() reads, left behind where the call was inlined; nothing uses it. */
object InsetsHolder {
    @JvmField val VIEWS: WeakHashMap<Any?, Any?> = WeakHashMap()

    @JvmField val w: WeakHashMap<Any?, Any?> = VIEWS
    @JvmField val viewMap: WeakHashMap<Any?, Any?> = VIEWS
    @JvmField val VIEW_INSETS: WeakHashMap<Any?, Any?> = VIEWS
}
