package unnamed

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/** Callers' name for androidx.core.view.WindowInsetsCompat: the compat insets over a platform WindowInsets. */
class WindowInsetsState(@JvmField val compat: WindowInsetsCompat) {
    /** Builds the platform insets the compat object stands for, so they are in place before the first read. */
    fun prepare(): WindowInsets? = compat.toWindowInsets()

    companion object {
        /** The insets with every part consumed (WindowInsetsCompat.CONSUMED). */
        @JvmField val DEFAULT = WindowInsetsState(WindowInsetsCompat.CONSUMED)

        @JvmStatic fun wrap(insets: WindowInsets, view: View?): WindowInsetsState =
            WindowInsetsState(WindowInsetsCompat.toWindowInsetsCompat(insets, view))
    }
}
