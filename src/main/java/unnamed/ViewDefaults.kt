package unnamed

import android.view.ViewGroup

/** ComponentActivity.setContent's layout parameters for the compose root: wrap content both ways. */
object ViewDefaults {
    @JvmField val DEFAULT_LAYOUT_PARAMS = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
