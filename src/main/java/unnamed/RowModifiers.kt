package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Java callers' names for row and column arrangements, padding in dp (as rp4) and the lazy-layout index of a key. */
object RowModifiers {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun f0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = rp4.f0(modifier, start, top, end, bottom, defaults)
    @JvmStatic fun d0(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = rp4.d0(modifier, horizontal, vertical, defaults)
    @JvmStatic fun c0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** The index of key in provider: lastKnownIndex while it still holds key, else where key is now, else lastKnownIndex. */
    @JvmStatic fun L(lastKnownIndex: Int, provider: LazyLayoutItemProvider, key: Any?): Int {
        if (key == null || provider.itemCount == 0) return lastKnownIndex
        if (lastKnownIndex < provider.itemCount && key == provider.getKey(lastKnownIndex)) return lastKnownIndex
        val index = provider.getIndex(key)
        return if (index != -1) index else lastKnownIndex
    }
}
