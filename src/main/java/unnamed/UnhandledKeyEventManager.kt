package unnamed

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import java.lang.ref.WeakReference

/** Per-view record of unhandled key dispatch below API 28: a the views with listeners, b the capturing view per key code, c the last event seen. */
class UnhandledKeyEventManager {
    @JvmField var a: java.util.WeakHashMap<View, Boolean>? = null
    @JvmField var b: SparseArray<WeakReference<View>>? = null
    @JvmField var c: WeakReference<KeyEvent>? = null

    companion object {
        @JvmField val d = ArrayList<WeakReference<View>>()
    }
}
